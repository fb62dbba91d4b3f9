/*
 * Shows a modal warning dialog with one message and an Ok button. The two constructors differ only
 * in owner type, message text and offset from the owner. The Frame form reports parameters outside
 * 0..1. The SpeedWindow form reports a speed outside 100..1000, the same range SpeedWindow checks.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;

/////////////////////////////////////////////////////////////////////////////
//      WARNING WINDOW
/////////////////////////////////////////////////////////////////////////////

class Warning extends Dialog {

  Warning(Frame dw) {
    // Modal, so show blocks the caller until Ok hides the dialog.
    super(dw, "Warning", true);
    
    Panel p1 = new Panel();
    Panel p2 = new Panel();
    
    p1.setBackground(Color.white);
    p2.setBackground(Color.white);
    
    p1.setLayout(new FlowLayout());
    Label l1 = new Label(" Parameters not matching the interval [ 0..1 ] ", Label.CENTER); 
    l1.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    l1.setForeground(Color.black);
    l1.setBackground(Color.white);
    p1.add(l1);
    p2.setLayout(new FlowLayout());
    Button butOK = new Button("   Ok   ");
    butOK.setFont(new Font(" Helvetica ", Font.BOLD, 14));
    butOK.setForeground(Color.black);
    p2.add(butOK);
    butOK.addActionListener(new Action_HideWindow(this));
    add(p1, "North");
    add(p2, "South");
    setLocation(dw.getLocation().x + 250, dw.getLocation().y + 250);

    pack();
    show();
  }
 
 
 
 /**
  * SpeedWindow is a Dialog, not a Frame, so it needs its own constructor to act as owner; this
  * keeps the warning above the modal speed dialog.
  */
 Warning(SpeedWindow dw) {
    super(dw, "Warning", true);
    
    Panel p1 = new Panel();
    Panel p2 = new Panel();
    
    p1.setBackground(Color.white);
    p2.setBackground(Color.white);
    
    p1.setLayout(new FlowLayout());
    Label l1 = new Label(" Speed not matching the interval [ 100..1000 ] ", Label.CENTER); 
    l1.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    l1.setForeground(Color.black);
    l1.setBackground(Color.white);
    p1.add(l1);
    p2.setLayout(new FlowLayout());
    Button butOK = new Button("   Ok   ");
    butOK.setFont(new Font(" Helvetica ", Font.BOLD, 14));
    butOK.setForeground(Color.black);
    p2.add(butOK);
    butOK.addActionListener(new Action_HideWindow(this));
    add(p1, "North");
    add(p2, "South");
    // Offset only 5 pixels from the speed dialog, which itself sits 270 and 220 pixels from the
    // main window.
    setLocation(dw.getLocation().x + 5, dw.getLocation().y + 5);

    pack();
    show();
  }
}
