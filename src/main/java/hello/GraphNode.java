/*
 * Holds one station: its index, name, running TotalCost and Parsed flag.
 */
package hello;

public class GraphNode
{
  int NodeIndex;
  int TotalCost = 0;
  boolean Parsed;
  String NodeName;
};
