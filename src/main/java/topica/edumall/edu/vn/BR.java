/*
 * Maps each binding variable name to a fixed int, starting at _all = 0; names that differ only in
 * case, such as viewModel and viewmodel, get separate ids.
 */
package topica.edumall.edu.vn;

/**
 * Constant ids for the Data Binding layout variables.
 */
public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int interactor = 2;

  public static final int interest = 3;

  public static final int interestItemClick = 4;

  public static final int interestView = 5;

  public static final int item = 6;

  public static final int itemClick = 7;

  public static final int option = 8;

  public static final int presenter = 9;

  public static final int viewModel = 10;

  public static final int viewmodel = 11;
}
