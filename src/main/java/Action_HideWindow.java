/*
 * Button listener that hides the dialog given at construction whenever an action fires, without
 * disposing it.
 */
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Action_HideWindow implements ActionListener {
 Dialog p;
  Action_HideWindow(Dialog dw) {
    p = dw;
    }

  public void actionPerformed(ActionEvent e) {
    p.setVisible(false);
  } 
 }
