/*
 * Holds one link between two node indices, its Cost and Schimb flag.
 */
package hello;

public class GraphEdge
{
  int Node1;
  int Node2;
  int Cost;
  boolean Schimb;
};
