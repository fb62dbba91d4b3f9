class Single
{

  /**
   * Counts the duels in flight, from 0; it has no bounds, so decreaseFlights can take it below zero.
   */
  private int flights=0;


  public void printSingle()
  {

    System.out.println(" Labas "+flights);
  }

  public void increaseFlights()
  {

    flights++;
  }

  public void decreaseFlights()
  {

    flights--;
  }

  public int returnFlights()
  {

    return flights;
  }

}
