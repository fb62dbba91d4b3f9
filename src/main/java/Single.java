class Single
{

  /**
   * Counter starts at 0; it has no bounds, so decreaseKK can take it below zero.
   */
  private int kk=0;


  public void printSingle()
  {

    System.out.println(" Labas "+kk);
  }

  public void increaseKK()
  {

    kk++;
  }

  public void decreaseKK()
  {

    kk--;
  }

  public int returnKK()
  {

    return kk;
  }

}
