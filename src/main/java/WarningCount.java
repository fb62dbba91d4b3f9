/*
 * Shows a small non-modal frame saying counting is under way, with the iteration count, placed 230
 * and 150 pixels from the owner.
 */
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Label;

/////////////////////////////////////////////////////////////////////////////
//      WARNING COUNT WINDOW
/////////////////////////////////////////////////////////////////////////////

class WarningCount extends Frame {
  WarningCount  (Frame dw, int ite) {
    super("Counting");
    setLayout(new BorderLayout()); 
    add(new Label("Please wait. Counting..."), "North");
    add(new Label("Iterations = "+ ite), "South");
    setLocation(dw.getLocation().x + 230, dw.getLocation().y + 150);
    pack();
    show();
  }
}
