import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Dialog window inserting speed of objects */
class SpeedWindow extends Dialog {
  GmjApplicationManager pp;
  TextField tf;
  /**
   * Modal dialog whose field starts at speed 900.
   */
  SpeedWindow(GmjApplicationManager dw) {
    super(dw, "Speed of objects", true);
    pp = dw;
    Panel p1 = new Panel();
    p1.setLayout(new FlowLayout());
    p1.add(new Label(" Enter the speed of objects ")); 
    tf = new TextField("900", 6);
    p1.add(tf);
    Panel p2 = new Panel();
    p2.setLayout(new FlowLayout());
    Button butOK = new Button("   Ok   ");
    p2.add(butOK);
    butOK.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Text that is no whole number counts as 0, which the range check below rejects.
        int tt = 0;
        try { tt = Integer.parseInt(tf.getText()); } catch (NumberFormatException ex) {}
        // Only speeds from 100 to 1000 inclusive are passed on; anything else opens a warning and
        // keeps this dialog open.
        if ((tt >= 100)&&(tt<=1000)) {
          pp.setSpeed(tt);
          setVisible(false);
          dispose();
        }
        else{
           new Warning(SpeedWindow.this);
        } 
      }
    });
       
    Button can = new Button(" Cancel ");
    p2.add(can);
    can.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Cancel closes the dialog and leaves the speed as it was.
        setVisible(false); 
        dispose();
      }
    });
    add(p1, "North");
    add(p2, "South");
    setLocation(dw.getLocation().x + 270, dw.getLocation().y + 220);
    pack();
    show();
  }
}
