/*
 * Window listener that hides the given frame, without disposing it, when the user asks to close
 * it.
 */
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Lango užvėrimo apibrėžimas.
 */
class Action_WindowClose extends WindowAdapter {
  Frame  pp;
  Action_WindowClose(Frame p) {
  pp = p;
 } 
  public void windowClosing(WindowEvent e) {
    pp.setVisible(false);
    
 }
 
}
