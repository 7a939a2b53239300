/*
 * Finds the cheapest route between two of 50 fixed stations and shows it as text on a phone
 * screen. startApp calls initialize, which builds the node and edge tables and shows the main
 * form. Item commands on the two text fields open pickStation, and okCommand4 copies the chosen
 * entry back into the field named by selStation. The route command resolves both names with
 * esteStatie, resets every TotalCost and runs searchRoad from the start. buildRoad then walks back
 * from the end, prepending station names into the shared drum string, and frmTraseu shows drum or
 * an error message.
 */
package hello;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * Listens for both form commands and text-field item commands; each handler tells its sources
 * apart by comparing references to the lazily built fields.
 */
public class HelloMidlet extends MIDlet implements CommandListener, ItemCommandListener {
    private Form helloForm;
    private Command exitCommand;
    private TextField textField1;
    private TextField textField2;
    private Command okCommand1;
    private Command okCommand2;
    private Command okCommand3;
    private Command exitCommand1;
    private Command exitCommand2;
    private Command exitCommand3;
    private List pickStation;
	 private Command okCommand4;
    private Command screenCommand1;
    private Command okCommand5;
    private Command okCommand6;
    private Command itemCommand1;
    private Command itemCommand2;
    private Command backCommand1;
    private Command backCommand2;
    private Command itemCommand3;
    private Command itemCommand4;
    private Command itemCommand5;
    private Command okCommand7;
    private Command itemCommand6;
    private Form frmTraseu;
    private StringItem stiTraseu;
    private Font font1;
    private Command backCommand3;
	 int selStation = 0; //0 - statie plecare, 1 - statie sosire
	 /**
	  * Station table indexed 0 to 49; searchRoad and buildRoad keep their running costs in
	  * TotalCost, so each search must start with reinitNodes.
	  */
	 GraphNode[] nodes;
    /**
     * Undirected links: every loop over them is bounded by 52 and tests both Node1 and Node2, so a
     * link needs no reverse copy.
     */
    GraphEdge[] edges;
    int[][] adiac;
    boolean ok;
    /**
     * Route text, cleared on each form command; buildRoad adds each earlier station to its front,
     * so the finished text reads from start to end.
     */
    String drum = new String();
    
    //functie care returneaza indexul statiei cu numele dat sau -1 daca nu exista
    private int esteStatie(String numeStatie)
    {
		// Both sides are trimmed and compared ignoring case, so " eroilor " gives 15 and a list
		// entry with a trailing space still matches its node; a name matching no station gives -1.
		int indexStatie = -1;
    	for(int i = 0; i < 50; ++i)
    	{
			if( nodes[i].NodeName.trim().equalsIgnoreCase(numeStatie.trim()) )
				indexStatie = i;
		}
    	return indexStatie;
    }
    
    //functia care verifica daca 2 statii sunt conectate (true) sau nu (false)
    private boolean esteMuchie(int Node1, int Node2)
    {
		boolean ok = false;
    	int i = 0;
    	
    	// Stops at the first of the 52 edges that joins the two indices in either order, so 40,5
    	// and 5,40 both give true through edges[41].
    	while(ok == false && i < 52)
    	{
			ok = (( Node1 == edges[i].Node1 )&&( Node2 == edges[i].Node2 ) ) || (( Node1 == edges[i].Node2 )&&( Node2 == edges[i].Node1 ) ); 
			i++;
		}
    	
    	return ok;
    }
    
    //returneaza indexul primei statii din lista care contine textul dat sau -1
    private int getStatie(String partialName)
    {
    	int i = 0;
    	boolean ok = false;
    	// Callers pass the text already lowercased and each entry is lowercased here, so matching
    	// ignores case; indexOf finds the text anywhere inside an entry.
    	if ((partialName.trim() != "") && (partialName != null))
    	{
    		while ((i < pickStation.size()) && (ok == false))
    		{
    			if ( pickStation.getString(i).toLowerCase().indexOf(partialName) > -1)
    				ok = true;
    			else
    				i++;
    		}
    	}
    	// Returns the first list index whose entry contains the text, e.g. "unirii" gives 35 for
    	// "Piata Unirii 1 ", the first of two matching entries; no match gives -1.
    	return ok ? i : -1;
    }
    
    private void reinitNodes()
    {
	 	// 9999 stands for unreached: searchRoad lowers a cost only when a cheaper route is found,
	 	// and buildRoad's scan starts from the same 9999, so a neighbour still holding it is never
	 	// chosen.
	 	for(int i = 0; i < 50; ++i)
    		nodes[ i ].TotalCost = 9999;
    }
    
    //functia principala de cautare a traseului
    private void searchRoad( int startIndex, int endIndex )
    {
    	// Depth-first relaxation: for each edge touching startIndex it takes the other end j, and
    	// when reaching j this way costs less than j's TotalCost, it stores that cost and
    	// continues from j. It needs reinitNodes and a start cost of 0 first. Example: from 0
    	// toward 5, edges[0] sets 40 to 1, the call from 40 sets 5 to 2 through edges[41], and 5,
    	// being the end, is not expanded.
    	int j = -1;
    	for(int i = 0; i < 52; ++i)
    	{
    		j = -1;
    		if( edges[ i ].Node1 == startIndex )
    			j = edges[ i ].Node2;
    		else
    			if( edges[ i ].Node2 == startIndex )
    				j = edges[ i ].Node1;
    				
    		// The strict > ends the recursion: a station is revisited only after its cost drops,
    		// and costs never drop below 0. j stays -1 for edges that do not touch startIndex.
    		if( (j > -1) && (nodes[ j ].TotalCost > ( nodes[ startIndex ].TotalCost + edges[ i ].Cost) ) )
    		{
    			nodes[ j ].TotalCost = nodes[ startIndex ].TotalCost + edges[ i ].Cost;
    			// A lower cost for endIndex is stored but never expanded from, so the search does
    			// not grow past the destination.
    			if( j != endIndex )
    				searchRoad( j, endIndex );
    		}
    	}
    }
    
    //reconstruieste traseul de la sosire inapoi spre plecare, dupa costurile calculate
    private void buildRoad( int endIndex, int startIndex )
    {
		// Walks back from endIndex, each time taking the neighbour whose TotalCost plus the Cost of
		// its edge is lowest. k is that neighbour and l its edge. Example: costs 0, 1 and 2 along
		// 0-40-5 give "1 Decembrie 1918 * Policolor * Autostrada Soarelui".
		int mincost;
		int j = -1;
		int k = -1; 
		int l = -1;
		mincost = 9999;
    	// The scan stops as soon as the start is seen as a neighbour: its 0 plus an edge's Cost of
    	// at most 2 is never beaten by another neighbour's TotalCost of at least 1 plus its Cost.
    	for(int i = 0; ( j != startIndex )&&( i < 52 ); ++i)
    	{
    		j = -1;
    		if( edges[ i ].Node1 == endIndex )
    		{
				j = edges[ i ].Node2;
			}
    		else
    			if( edges[ i ].Node2 == endIndex )
    				j = edges[ i ].Node1;
    					
    		// A strict > keeps the first neighbour in edge order when two give the same total.
    		if( (j > -1) && ( mincost > nodes[ j ].TotalCost + edges[ i ].Cost) )
    		{
				mincost = nodes[ j ].TotalCost + edges[ i ].Cost;
				k = j;
				l = i;
			}
    	}
    	// k stays -1 when every neighbour still holds 9999, since none beats the starting mincost;
    	// then nothing is prepended and the walk ends, leaving drum as the caller set it.
    	if( k > -1 )
    	{
			// The marker depends on l, the edge just chosen, or on k being node 15: either adds "
			// (schimb) " instead of " * ". Example: going back from 13 to 12 over edges[13] gives
			// "Dristor 1 (schimb) Dristor 2".
			if( ( edges[ l ].Schimb == true) || ( k == 15))
				drum = nodes[ k ].NodeName + " (schimb) " + drum;
			else
				drum = nodes[ k ].NodeName + " * " + drum;
			// Recursing with the same start repeats the step one station earlier; the walk ends at
			// startIndex, whose name is the last one prepended.
			if( k != startIndex )
				buildRoad( k, startIndex );
		}
    }
    
   //metoda apelata cand se apeleaza o comanda a unui obiect TextField
    public void commandAction(Command command, Item item) {
        //dc comanda se apeleaza pt TextField-ul cu numele de plecare
        if(item == textField1) 
        {
            if(command == itemCommand1) 
            {
                int i = -1;
                selStation = 0;
                // get_pickStation builds the list on first use; it has to be called before
                // getStatie, which reads pickStation directly.
                getDisplay().setCurrent(get_pickStation());
                
                i =  getStatie(textField1.getString().toLowerCase());
                
                // When the typed text is found inside an entry, that entry is preselected, e.g.
                // "victoriei" selects "Piata Victoriei 1 "; otherwise this code leaves the list's
                // selection unchanged.
                if (i > -1)
                	pickStation.setSelectedIndex (i, true);
            }
        } 
        //dc comanda se apeleaza pt TextField-ul cu numele de sosire
        else
            if(item == textField2 && command ==itemCommand2) 
            {
                // Same steps as the start branch, for the end field; here the item and the command
                // are tested together.
                int i = -1;
                selStation = 1;
                getDisplay().setCurrent(get_pickStation());
                
                i =  getStatie(textField2.getString().toLowerCase());
                
                if (i > -1)
                	pickStation.setSelectedIndex (i, true);
            }
        
    }
    
    private void initializarerute()
    {   
 		// Indices set here are the ones edges and buildRoad use, and every loop in this class is
 		// bounded by 50 nodes and 52 edges, so adding a station or link means changing those
 		// bounds too.
 		nodes = new GraphNode[ 50 ];
    	
    	for( int i = 0; i < 50; ++i )
			nodes[ i ] = new GraphNode();
    		
		nodes[ 0 ].NodeName = "1 Decembrie 1918";
    	nodes[ 1 ].NodeName = "1 Mai";
    	nodes[ 2 ].NodeName = "Aparatorii Patriei";
    	nodes[ 3 ].NodeName = "Armata Poporului";
    	nodes[ 4 ].NodeName = "Aurel Vlaicu";
    	nodes[ 5 ].NodeName = "Autostrada Soarelui";
    	nodes[ 6 ].NodeName = "Aviatorilor";
    	nodes[ 7 ].NodeName = "Basarab 1";
    	nodes[ 8 ].NodeName = "Basarab 2";
    	nodes[ 9 ].NodeName = "Constantin Brancoveanu";
    	nodes[ 10 ].NodeName = "Costin Georgian";
    	nodes[ 11 ].NodeName = "Crangasi";
    	nodes[ 12 ].NodeName = "Dristor 1";
    	nodes[ 13 ].NodeName = "Dristor 2";
    	nodes[ 14 ].NodeName = "Eroii Revolutiei";
    	// buildRoad tests index 15 by number, so reordering these names changes which station gets
    	// the marker.
    	nodes[ 15 ].NodeName = "Eroilor";
    	nodes[ 16 ].NodeName = "Gara de Nord 1";
    	nodes[ 17 ].NodeName = "Gara de Nord 2";
    	nodes[ 18 ].NodeName = "Gorjului";
    	nodes[ 19 ].NodeName = "Grivita";
    	nodes[ 20 ].NodeName = "Grozavesti";
    	nodes[ 21 ].NodeName = "Iancului";
    	nodes[ 22 ].NodeName = "IMGB 1";
    	nodes[ 23 ].NodeName = "IMGB Depou";
    	nodes[ 24 ].NodeName = "Industriilor";
    	nodes[ 25 ].NodeName = "Izvor";
    	nodes[ 26 ].NodeName = "Laromet";
    	nodes[ 27 ].NodeName = "Mihai Bravu";
    	nodes[ 28 ].NodeName = "Nicolae Grigorescu 1";
    	nodes[ 29 ].NodeName = "Nicolae Grigorescu 2";
    	nodes[ 30 ].NodeName = "Obor";
    	nodes[ 31 ].NodeName = "Pacii";
    	nodes[ 32 ].NodeName = "Pajura";
    	nodes[ 33 ].NodeName = "Piata Muncii";
    	nodes[ 34 ].NodeName = "Piata Sudului";
    	nodes[ 35 ].NodeName = "Piata Unirii 1";
    	nodes[ 36 ].NodeName = "Piata Unirii 2";
    	nodes[ 37 ].NodeName = "Piata Victoriei 1";    	
    	nodes[ 38 ].NodeName = "Piata Victoriei 2";
       nodes[ 39 ].NodeName = "Pipera";
    	nodes[ 40 ].NodeName = "Policolor";
    	nodes[ 41 ].NodeName = "Politehnica";
    	nodes[ 42 ].NodeName = "Republica";
    	nodes[ 43 ].NodeName = "Romana";
    	nodes[ 44 ].NodeName = "Semanatoarea";
    	nodes[ 45 ].NodeName = "Stefan cel Mare";
    	nodes[ 46 ].NodeName = "Timpuri Noi";
    	nodes[ 47 ].NodeName = "Tineretului";
    	nodes[ 48 ].NodeName = "Titan";
    	nodes[ 49 ].NodeName = "Universitate";
        
        // All 52 slots are filled below, edges[51] out of order, so no edge keeps the default
        // Node1 and Node2 of 0.
        edges = new GraphEdge[ 52 ];
    	for(int i = 0; i < 52; ++i)
    	{
    		edges[ i ] = new GraphEdge();
    		edges[ i ].Schimb = false;
		}
    		
    	// Every Cost is 1 except edges 7, 13, 17, 28, 36 and 38, which are 2; the stop rule in
    	// buildRoad relies on no edge costing more than 2.
    	edges[ 0 ].Node1 = 0;
    	edges[ 0 ].Node2 = 40;
    	edges[ 0 ].Cost = 1;
    	edges[ 1 ].Node1 = 1;
    	edges[ 1 ].Node2 = 19;
    	edges[ 1 ].Cost = 1;
    	edges[ 2 ].Node1 = 2;
    	edges[ 2 ].Node2 = 22;
    	edges[ 2 ].Cost = 1;
    	edges[ 3 ].Node1 = 3;
    	edges[ 3 ].Node2 = 41;
    	edges[ 3 ].Cost = 1;
    	edges[ 4 ].Node1 = 4;
    	edges[ 4 ].Node2 = 39;
    	edges[ 4 ].Cost = 1;
    	edges[ 5 ].Node1 = 4;
    	edges[ 5 ].Node2 = 6;
    	edges[ 5 ].Cost = 1;
    	edges[ 6 ].Node1 = 6;
    	edges[ 6 ].Node2 = 37;
    	edges[ 6 ].Cost = 1;
    	edges[ 7 ].Node1 = 7;
    	edges[ 7 ].Node2 = 8;
    	edges[ 7 ].Cost = 2;
    	edges[ 8 ].Node1 = 8;
    	edges[ 8 ].Node2 = 17;
    	edges[ 8 ].Cost = 1;
    	edges[ 9 ].Node1 = 7;
    	edges[ 9 ].Node2 = 16;
    	edges[ 9 ].Cost = 1;
    	edges[ 10 ].Node1 = 9;
    	edges[ 10 ].Node2 = 34;
    	edges[ 10 ].Cost = 1;
    	edges[ 11 ].Node1 = 10;
    	edges[ 11 ].Node2 = 42;
    	edges[ 11 ].Cost = 1;
    	edges[ 12 ].Node1 = 11;
    	edges[ 12 ].Node2 = 7;
    	edges[ 12 ].Cost = 1;
    	edges[ 13 ].Node1 = 12;
    	edges[ 13 ].Node2 = 13;
    	edges[ 13 ].Cost = 2;
    	edges[ 14 ].Node1 = 12;
    	edges[ 14 ].Node2 = 28;
    	edges[ 14 ].Cost = 1;
    	edges[ 15 ].Node1 = 14;
    	edges[ 15 ].Node2 = 9;
    	edges[ 15 ].Cost = 1;
    	edges[ 16 ].Node1 = 15;
    	edges[ 16 ].Node2 = 25;
    	edges[ 16 ].Cost = 1;
    	edges[ 17 ].Node1 = 16;
    	edges[ 17 ].Node2 = 17;
    	edges[ 17 ].Cost = 2;
    	edges[ 18 ].Node1 = 16;
    	edges[ 18 ].Node2 = 38;
    	edges[ 18 ].Cost = 1;
    	edges[ 19 ].Node1 = 18;
    	edges[ 19 ].Node2 = 3;
    	edges[ 19 ].Cost = 1;
    	edges[ 20 ].Node1 = 19;
    	edges[ 20 ].Node2 = 8;
    	edges[ 20 ].Cost = 1;
    	edges[ 21 ].Node1 = 20;
    	edges[ 21 ].Node2 = 15;
    	edges[ 21 ].Cost = 1;
    	edges[ 22 ].Node1 = 21;
    	edges[ 22 ].Node2 = 33;
    	edges[ 22 ].Cost = 1;
    	edges[ 23 ].Node1 = 22;
    	edges[ 23 ].Node2 = 23;
    	edges[ 23 ].Cost = 1;
    	edges[ 24 ].Node1 = 24;
    	edges[ 24 ].Node2 = 31;
    	edges[ 24 ].Cost = 1;
    	edges[ 25 ].Node1 = 25;
    	edges[ 25 ].Node2 = 35;
    	edges[ 25 ].Cost = 1;
    	edges[ 26 ].Node1 = 26;
    	edges[ 26 ].Node2 = 32;
    	edges[ 26 ].Cost = 1;
    	edges[ 27 ].Node1 = 27;
    	edges[ 27 ].Node2 = 12;
    	edges[ 27 ].Cost = 1;
    	edges[ 28 ].Node1 = 28;
    	edges[ 28 ].Node2 = 29;
    	edges[ 28 ].Cost = 2;
    	edges[ 29 ].Node1 = 28;
    	edges[ 29 ].Node2 = 48;
    	edges[ 29 ].Cost = 1;
    	edges[ 30 ].Node1 = 29;
    	edges[ 30 ].Node2 = 0;
    	edges[ 30 ].Cost = 1;
    	edges[ 31 ].Node1 = 30;
    	edges[ 31 ].Node2 = 21;
    	edges[ 31 ].Cost = 1;
    	edges[ 32 ].Node1 = 31;
    	edges[ 32 ].Node2 = 18;
    	edges[ 32 ].Cost = 1;
    	edges[ 33 ].Node1 = 32;
    	edges[ 33 ].Node2 = 1;
    	edges[ 33 ].Cost = 1;
    	edges[ 34 ].Node1 = 33;
    	edges[ 34 ].Node2 = 13;
    	edges[ 34 ].Cost = 1;
    	edges[ 35 ].Node1 = 34;
    	edges[ 35 ].Node2 = 2;
    	edges[ 35 ].Cost = 1;
    	edges[ 36 ].Node1 = 35;
    	edges[ 36 ].Node2 = 36;
    	edges[ 36 ].Cost = 2;
    	edges[ 37 ].Node1 = 35;
    	edges[ 37 ].Node2 = 46;
    	edges[ 37 ].Cost = 1;
    	edges[ 51 ].Node1 = 36;
    	edges[ 51 ].Node2 = 47;
    	edges[ 51 ].Cost = 1;
    	edges[ 38 ].Node1 = 37;
    	edges[ 38 ].Node2 = 38;
    	edges[ 38 ].Cost = 2;
    	edges[ 39 ].Node1 = 37;
    	edges[ 39 ].Node2 = 43;
    	edges[ 39 ].Cost = 1;
    	edges[ 40 ].Node1 = 38;
    	edges[ 40 ].Node2 = 45;
    	edges[ 40 ].Cost = 1;
    	edges[ 41 ].Node1 = 40;
    	edges[ 41 ].Node2 = 5;
    	edges[ 41 ].Cost = 1;
    	edges[ 42 ].Node1 = 41;
    	edges[ 42 ].Node2 = 15;
    	edges[ 42 ].Cost = 1;
    	edges[ 43 ].Node1 = 43;
    	edges[ 43 ].Node2 = 49;
    	edges[ 43 ].Cost = 1;
    	edges[ 44 ].Node1 = 44;
    	edges[ 44 ].Node2 = 20;
    	edges[ 44 ].Cost = 1;
    	edges[ 45 ].Node1 = 44;
    	edges[ 45 ].Node2 = 11;
    	edges[ 45 ].Cost = 1;
    	edges[ 46 ].Node1 = 45;
    	edges[ 46 ].Node2 = 30;
    	edges[ 46 ].Cost = 1;
    	edges[ 47 ].Node1 = 46;
    	edges[ 47 ].Node2 = 27;
    	edges[ 47 ].Cost = 1;
    	edges[ 48 ].Node1 = 47;
    	edges[ 48 ].Node2 = 14;
    	edges[ 48 ].Cost = 1;
    	edges[ 49 ].Node1 = 48;
    	edges[ 49 ].Node2 = 10;
    	edges[ 49 ].Cost = 1;
    	edges[ 50 ].Node1 = 49;
    	edges[ 50 ].Node2 = 36;
    	edges[ 50 ].Cost = 1;
       // The flagged edges are exactly the Cost 2 ones, each joining two stations that share a
       // name and differ by 1 and 2, such as Basarab 1 and Basarab 2.
       edges[7].Schimb = true;
       edges[13].Schimb = true;
       edges[17].Schimb = true;
       edges[28].Schimb = true;
       edges[36].Schimb = true;
       edges[38].Schimb = true;
    }
    
    //initializeaza rutele si afiseaza formularul principal
	 private void initialize() { 
	 	// Runs on every startApp, so the tables are rebuilt and any TotalCost left by an earlier
	 	// search is discarded.
	 	initializarerute();
       // stiTraseu is created once, before frmTraseu is first built, because that form wraps this
       // item; a resume runs this again and must keep it.
       if (stiTraseu == null)
       {
          stiTraseu = new StringItem("", "");
          stiTraseu.setFont(get_font1());
       }
        // get_helloForm builds both text fields and attaches their item commands on first use.
        getDisplay().setCurrent(get_helloForm());
	}

	 //metoda apelata cand se apeleaza o comanda a unui obiect Form
    public void commandAction(Command command, Displayable displayable) {
    	// msg holds the error text shown when no route is built.
    	String msg = "";
        int iStart = -1;
       int iEnd = -1;
       // Cleared on every command, so an old route is never shown after a failed lookup.
       drum = "";
        if(displayable == helloForm) {
            if(command == exitCommand) 
            {
                exitMIDlet();            
            } 
            else if(command == okCommand1) 
            {
            	 // The start is checked first and the end is looked up only when the start
            	 // resolves, so iEnd stays -1 and the start error is the one shown. Example: an
            	 // empty start field matches no station and gives the start message.
            	 iStart = esteStatie( textField1.getString() );
            	 if( iStart == -1)
            	 	 msg = "Statia de plecare este incorecta!";
					if (iStart != -1)
					{
						iEnd = esteStatie( textField2.getString() );
            	 		if ( iEnd == -1)
            	 			msg = "Statia de sosire este incorecta!";
            	 	}
            	 
             	// iEnd above -1 means both names resolved.
             	if ( iEnd != -1 )
             	{
              		if ( iStart == iEnd )
                		 msg = "Statia de plecare trebuie sa fie diferita de statia de sosire!";
              		else {
                 	// Order matters: costs reset to 9999, the start set to 0, costs spread by
                 	// searchRoad, then drum seeded with the end name, since buildRoad only
                 	// prepends to it.
                 	reinitNodes();
                 	nodes[ iStart ].TotalCost = 0;
                 	ok = false;
                 	searchRoad(iStart, iEnd );
                 	drum = nodes[ iEnd ].NodeName;
                 	buildRoad( iEnd, iStart );
              		}
           }
            // frmTraseu is shown for every route request; drum stays empty when any check failed,
            // and then msg is shown instead.
            getDisplay().setCurrent(get_frmTraseu());
           if (drum != "")
              stiTraseu.setText(drum);
           else stiTraseu.setText(msg);
            
   	   	}
    	}    
    	else if(displayable == pickStation) 
        {
            if(command == okCommand4) 
            {
                getDisplay().setCurrent(get_helloForm());
                // The entry is copied with its trailing space, if any; esteStatie trims it, so the
                // name still resolves.
                if (selStation == 0)
                	textField1.setString(pickStation.getString(pickStation.getSelectedIndex()));
                else textField2.setString(pickStation.getString(pickStation.getSelectedIndex()));
            }
            else
                if(command == backCommand2) 
                {
                    getDisplay().setCurrent(get_helloForm());
                    
                }
        } 
        else if(displayable == frmTraseu) 
        {
            if(command == backCommand3) 
            {
                getDisplay().setCurrent(get_helloForm());
            }
        }
    }
    
    

    
    /**
     * Porneste midlet-ul.
     */
    public void startApp() {
        // Runs on the first start and again on each resume after pauseApp, repeating initialize.
        initialize();
	}
    
    /**
     * Intrerupe midlet-ul.
     */
    public void pauseApp() {
    }
    
    /**
     * Distruge midlet-ul..
     */
    public void destroyApp(boolean unconditional) {
    }
    
    /**
     * Returneaza un display pentru acest MIDlet.
     */
    public Display getDisplay() {
        return Display.getDisplay(this);
        }
        
        /**
         * Inchide midlet-ul.
         */
        public void exitMIDlet() {
            // Clears the screen, runs destroyApp, then tells the platform through notifyDestroyed
            // that the MIDlet has ended.
            getDisplay().setCurrent(null);
            destroyApp(true);
            notifyDestroyed();
        }
        
        /**
         * Gets an initialized helloForm component.
         */
        public Form get_helloForm() {
            if(helloForm == null)  
            {
                // Built once; its two items come from their getters, which also attach the item
                // commands, and this MIDlet receives the form's commands.
                helloForm = new Form(null, new Item[] { get_textField1(), get_textField2()});
                helloForm.addCommand(get_exitCommand());
                helloForm.addCommand(get_okCommand1());
                helloForm.setCommandListener(this);
            }
            return helloForm;
        }
        
        /**
         * Gets an initialized exitCommand component.
         */
        public Command get_exitCommand() {
            if(exitCommand == null) 
            {
                exitCommand = new Command("Iesire", Command.EXIT, 1);
            }
            return exitCommand;
        }
        
        /**
         * Gets an initialized textField1 component.
         */
        public TextField get_textField1() {
            if(textField1 == null)  
            {
                // Takes up to 120 characters; the text is later resolved by esteStatie or searched
                // by getStatie.
                textField1 = new TextField("Statie plecare", "", 120, TextField.ANY);
                textField1.addCommand(get_itemCommand1());
                textField1.setItemCommandListener(this);
            }
            return textField1;
        }
        
        /**
         * Gets an initialized textField2 component.
         */
        public TextField get_textField2() {
            if(textField2 == null) 
            {
                textField2 = new TextField("Statie sosire", null, 120, TextField.ANY);
                textField2.addCommand(get_itemCommand2());
                textField2.setItemCommandListener(this);
            }
            return textField2;
        }
        
        /**
         * Gets an initialized okCommand1 component.
         */
        public Command get_okCommand1() {
            // Commands are created once and then reused, so the == tests in commandAction match
            // the instance attached to the form.
            if(okCommand1 == null)  
            {
                okCommand1 = new Command("Traseu", Command.OK, 1);
            }
            return okCommand1;
        }
        
        /**
         * Gets an initialized okCommand2 component.
         */
        public Command get_okCommand2() {
            if(okCommand2 == null) 
            {
                okCommand2 = new Command("Ok", Command.OK, 1);
            }
            return okCommand2;
        }
        
        /**
         * Gets an initialized okCommand3 component.
         */
        public Command get_okCommand3() {
            if(okCommand3 == null)  
            {
                okCommand3 = new Command("Ok", Command.OK, 1);
            }
            return okCommand3;
        }
        
        /**
         * Gets an initialized exitCommand1 component.
         */
        public Command get_exitCommand1() {
            if(exitCommand1 == null)  
            {
                exitCommand1 = new Command("Exit", Command.EXIT, 1);
            }
            return exitCommand1;
        }
        
        /**
         * Gets an initialized exitCommand2 component.
         */
        public Command get_exitCommand2() {
            if(exitCommand2 == null) 
            {
                exitCommand2 = new Command("Exit", Command.EXIT, 1);
            }
            return exitCommand2;
        }
        
        /**
         * Gets an initialized exitCommand3 component.
         */
        public Command get_exitCommand3() {
            if(exitCommand3 == null)  
            {
                exitCommand3 = new Command("Inapoi", Command.EXIT, 1);
            }
            return exitCommand3;
        }
        
        /**
         * Gets an initialized pickStation component.
         */
        public List get_pickStation() 
        {
            if(pickStation == null)
            {
                // Entries follow the order and names of nodes, some with a trailing space; a
                // picked entry must still equal its node name after trimming and ignoring case, or
                // esteStatie rejects it. The images and flags arrays each hold 50 entries, one per
                // string.
                pickStation = new List(null, List.IMPLICIT,
                                       new String[] { "1 Decembrie 1918", "1 Mai", "Aparatorii Patriei", "Armata Poporului ", "Aurel Vlaicu ", "Autostrada Soarelui ", "Aviatorilor ", "Basarab 1 ", "Basarab 2 ", "Constantin Brancoveanu ", "Costin Georgian ", "Crangasi ", "Dristor 1 ", "Dristor 2", "Eroii Revolutiei ", "Eroilor ", "Gara de Nord 1 ", "Gara de Nord 2", "Gorjului ", "Grivita ", "Grozavesti ", "Iancului ", "IMGB 1 ", "IMGB Depou ", "Industriilor ", "Izvor ", "Laromet ", "Mihai Bravu ", "Nicolae Grigorescu 1 ", "Nicolae Grigorescu 2", "Obor ", "Pacii ", "Pajura ", "Piata Muncii ", "Piata Sudului ", "Piata Unirii 1 ", "Piata Unirii 2 ", "Piata Victoriei 1 ", "Piata Victoriei 2 ", "Pipera ", "Policolor ", "Politehnica ", "Republica ", "Romana ", "Semanatoarea ", "Stefan cel Mare ", "Timpuri Noi ", "Tineretului ", "Titan ", "Universitate "},
                                       new Image[] { null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null });
                pickStation.addCommand(get_okCommand4());
                pickStation.addCommand(get_backCommand2());
                pickStation.setCommandListener(this);
                pickStation.setSelectedFlags(new boolean[] { false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false });
                // In this IMPLICIT list, selecting an entry fires okCommand4 through this select
                // command, so it reaches the same handler as the Alege command.
                pickStation.setSelectCommand(get_okCommand4());
            }
            return pickStation;
        }
        
        /**
         * Gets an initialized okCommand4 component.
         */
        public Command get_okCommand4() {
            if(okCommand4 == null)
            {
                okCommand4 = new Command("Alege", Command.OK, 1);
            }
            return okCommand4;
        }
        /**
         * Gets an initialized screenCommand1 component.
         */
        public Command get_screenCommand1() {
            if(screenCommand1 == null)  
            {
                screenCommand1 = new Command("Screen", Command.SCREEN, 1);
            }
            return screenCommand1;
        }
        
        /**
         * Gets an initialized okCommand5 component.
         */
        public Command get_okCommand5() {
            if(okCommand5 == null) 
            {
                okCommand5 = new Command("Command", Command.OK, 1);
            }
            return okCommand5;
        }
        
        /**
         * Gets an initialized okCommand6 component.
         */
        public Command get_okCommand6() {
            if(okCommand6 == null)
            {
                okCommand6 = new Command("Ok", Command.OK, 1);
            }
            return okCommand6;
        }
        
        /**
         * Gets an initialized itemCommand1 component.
         */
        public Command get_itemCommand1() {
            if(itemCommand1 == null)
            {
                // Attached only to textField1; when it fires, the item handler opens the list for
                // the start field.
                itemCommand1 = new Command("Alege statie...", Command.ITEM, 1);
            }
            return itemCommand1;
        }
        
        /**
         * Gets an initialized itemCommand2 component.
         */
        public Command get_itemCommand2() {
            if(itemCommand2 == null) 
            {
                // A separate instance from itemCommand1 with the same label; the item handler
                // accepts it only for textField2.
                itemCommand2 = new Command("Alege statie...", Command.ITEM, 1);
            }
            return itemCommand2;
        }
        
        /**
         * Gets an initialized backCommand1 component.
         */
        public Command get_backCommand1() {
            if(backCommand1 == null)  
            {
                backCommand1 = new Command("Back", Command.BACK, 1);
            }
            return backCommand1;
        }
        
        /**
         * Gets an initialized backCommand2 component.
         */
        public Command get_backCommand2() {
            if(backCommand2 == null) 
            {
                // Returns from the list to the main form without changing either field.
                backCommand2 = new Command("Inapoi", Command.BACK, 1);
            }
            return backCommand2;
        }
        
        /**
         * Gets an initialized itemCommand3 component.
         */
        public Command get_itemCommand3() {
            if(itemCommand3 == null)
            {
                itemCommand3 = new Command("Item", Command.ITEM, 1);
            }
            return itemCommand3;
        }
        
        /**
         * Gets an initialized itemCommand4 component.
         */
        public Command get_itemCommand4() {
            if(itemCommand4 == null) 
            {
                itemCommand4 = new Command("Item", Command.ITEM, 1);
            }
            return itemCommand4;
        }
        /**
         * Gets an initialized itemCommand5 component.
         */
        public Command get_itemCommand5() {
            if(itemCommand5 == null)  
            {
                itemCommand5 = new Command("Item", Command.ITEM, 1);
            }
            return itemCommand5;
        }
        
        /**
         * Gets an initialized okCommand7 component.
         */
        public Command get_okCommand7() {
            if(okCommand7 == null) 
            {
                okCommand7 = new Command("Command", Command.OK, 1);
            }
            return okCommand7;
        }
        
        /**
         * Gets an initialized itemCommand6 component.
         */
        public Command get_itemCommand6() {
            if(itemCommand6 == null)  
            {
                itemCommand6 = new Command("Traseu", Command.ITEM, 1);
            }
            return itemCommand6;
        }
        
        /**
         * Gets an initialized frmTraseu component.
         */
        public Form get_frmTraseu() {
            if(frmTraseu == null)  
            {
                // Wraps the stiTraseu made in initialize; each search only replaces that item's
                // text.
                frmTraseu = new Form("Traseu", new Item[] { stiTraseu });
                frmTraseu.addCommand(get_backCommand3());
                frmTraseu.setCommandListener(this);
            }
            return frmTraseu;
        }
        
        /**
         * Gets an initialized font1 component.
         */
        public Font get_font1() {
            if(font1 == null)  
            {
                // Applied to stiTraseu in initialize, so the route text uses it.
                font1 = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
            }
            return font1;
        }
        
        /**
         * Gets an initialized backCommand3 component.
         */
        public Command get_backCommand3() {
            if(backCommand3 == null)  
            {
                // Handled in commandAction by returning to the main form.
                backCommand3 = new Command("Inapoi", Command.BACK, 1);
            }
            return backCommand3;
        }
        
    }
