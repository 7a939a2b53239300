/*
 * JUnit tests that start HelloMidlet inside MicroEmulator's headless host and drive its screens by
 * calling commandAction directly with the MIDlet's own commands and screens. Screen changes reach
 * the display asynchronously, so each check of the current screen goes through assertShown, which
 * polls before asserting. route fills both station fields, fires OK on the main form and reads the
 * route form. openList types into one field and opens the station picker. Each test gets a fresh
 * MIDlet from start.
 */
package hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs the MIDlet in MicroEmulator's Headless host and sends commands the way the host does
 * when a key is pressed.
 */
public class HelloMidletTest {
    private HelloMidlet midlet;

    @BeforeClass
    public static void noDisplay() {
        // Set once before the host runs, so AWT works without a display.
        System.setProperty("java.awt.headless", "true");
    }

    @Before
    public void start() {
        // Loading the MIDlet with the system class loader lets the cast on the next line match the
        // test's own HelloMidlet class.
        Headless.main(new String[] { "--appclassloader", "system", "hello.HelloMidlet" });
        midlet = (HelloMidlet) MIDletBridge.getCurrentMIDlet();
    }

    /** Waits briefly for the host to show the screen, then asserts it is shown. */
    private void assertShown(Displayable expected) throws InterruptedException {
        // Up to 100 tries of 20 ms, about two seconds; on timeout the assertSame below fails and
        // reports the screen actually shown.
        for (int i = 0; i < 100 && midlet.getDisplay().getCurrent() != expected; i++)
            Thread.sleep(20);
        assertSame(expected, midlet.getDisplay().getCurrent());
    }

    private String route(String start, String end) throws InterruptedException {
        midlet.get_textField1().setString(start);
        midlet.get_textField2().setString(end);
        // The main form is passed as the source, as the host does when OK is pressed there.
        midlet.commandAction(midlet.get_okCommand1(), midlet.get_helloForm());
        Form traseu = midlet.get_frmTraseu();
        assertShown(traseu);
        assertEquals("Traseu", traseu.getTitle());
        // Either the route or an error message is shown as the form's first item.
        return ((StringItem) traseu.get(0)).getText();
    }

    /** Opens the station list from a field holding typed text; returns the selected entry. */
    private String openList(TextField field, Command itemCommand, String typed) throws InterruptedException {
        field.setString(typed);
        // The field itself is passed as the source item, so the MIDlet knows which field the
        // picker should fill.
        midlet.commandAction(itemCommand, field);
        List list = midlet.get_pickStation();
        assertShown(list);
        // The picker comes up with an entry preselected from the typed text; for "vic" that is
        // "Piata Victoriei 1 ", trailing space included.
        return list.getString(list.getSelectedIndex());
    }

    @Test
    public void startShowsMainFormWithBothFields() throws InterruptedException {
        Form form = midlet.get_helloForm();
        assertShown(form);
        assertEquals(2, form.size());
        assertEquals("Statie plecare", form.get(0).getLabel());
        assertEquals("Statie sosire", form.get(1).getLabel());
    }

    @Test
    public void traseuShowsRouteOrError() throws Exception {
        // Surrounding spaces and letter case in the typed names do not affect matching.
        assertEquals("1 Decembrie 1918 * Policolor * Autostrada Soarelui",
                route(" 1 decembrie 1918 ", "AUTOSTRADA SOARELUI"));
        // The cheapest route, 12 where the search once gave 14.
        assertEquals("1 Mai * Grivita * Basarab 2 (schimb) Basarab 1 * Crangasi * Semanatoarea * Grozavesti"
                + " * Eroilor (schimb) Izvor * Piata Unirii 1 * Timpuri Noi * Mihai Bravu", route("1 Mai", "Mihai Bravu"));
        // Of two neighbours with equal TotalCost, the one not behind a transfer edge (cost 9, not 10).
        assertEquals("Armata Poporului * Politehnica * Eroilor (schimb) Izvor * Piata Unirii 1 (schimb) Piata Unirii 2"
                + " * Universitate * Romana * Piata Victoriei 1", route("Armata Poporului", "Piata Victoriei 1"));
        assertEquals("Statia de plecare este incorecta!", route("", "Policolor"));
        assertEquals("Statia de sosire este incorecta!", route("Policolor", "Nicaieri"));
        // Names that differ only by case and a trailing space count as the same station.
        assertEquals("Statia de plecare trebuie sa fie diferita de statia de sosire!",
                route("Policolor", "policolor "));
        // Pause and resume, as the host does when its window is minimized and restored.
        MIDletBridge.getMIDletAccess(midlet).pauseApp();
        // A route found after resuming shows that the MIDlet's state survives the pause.
        MIDletBridge.getMIDletAccess(midlet).startApp();
        assertEquals("Policolor * Autostrada Soarelui", route("Policolor", "Autostrada Soarelui"));
    }

    @Test
    public void stationListFillsTheFieldItWasOpenedFrom() throws InterruptedException {
        TextField start = midlet.get_textField1();
        TextField end = midlet.get_textField2();
        assertEquals("Piata Victoriei 1 ", openList(start, midlet.get_itemCommand1(), "vic"));
        midlet.commandAction(midlet.get_okCommand4(), midlet.get_pickStation());
        assertShown(midlet.get_helloForm());
        // The entry is copied into the field exactly, trailing space and all.
        assertEquals("Piata Victoriei 1 ", start.getString());

        assertEquals("Gara de Nord 1 ", openList(end, midlet.get_itemCommand2(), "gara"));
        midlet.commandAction(midlet.get_okCommand4(), midlet.get_pickStation());
        assertShown(midlet.get_helloForm());
        assertEquals("Gara de Nord 1 ", end.getString());
        // Filling the end field leaves the start field unchanged.
        assertEquals("Piata Victoriei 1 ", start.getString());

        openList(start, midlet.get_itemCommand1(), "vic");
        // Back cancels the pick, so the field keeps the text typed before opening the list.
        midlet.commandAction(midlet.get_backCommand2(), midlet.get_pickStation());
        assertShown(midlet.get_helloForm());
        assertEquals("vic", start.getString());
    }

    @Test
    public void inapoiOnTraseuReturnsToMainForm() throws InterruptedException {
        route("Policolor", "Titan");
        midlet.commandAction(midlet.get_backCommand3(), midlet.get_frmTraseu());
        assertShown(midlet.get_helloForm());
    }

    @Test
    public void iesireEndsTheMidlet() throws InterruptedException {
        assertShown(midlet.get_helloForm());
        midlet.commandAction(midlet.get_exitCommand(), midlet.get_helloForm());
        // Exiting takes the MIDlet out of the bridge; this polls up to about two seconds for that
        // to happen.
        for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == midlet; i++)
            Thread.sleep(20);
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
