import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Dialogo langas, kuriame įvedamas generacijų skaičius */
class IterationsWindow extends Dialog {
  GmjApplicationManager pp;
  TextField tf;

  /**
   * Modal dialog owned by the manager frame; the field starts at 20 iterations.
   */
  IterationsWindow(GmjApplicationManager dw) {
    super(dw, "Iterations", true);
    pp = dw;

    Panel p1 = new Panel();
    p1.setLayout(new FlowLayout());
    p1.add(new Label(" Enter iterations ")); 
    tf = new TextField("20", 6);
    p1.add(tf);

    Panel p2 = new Panel();
    p2.setLayout(new FlowLayout());
    Button butOK = new Button("   Ok   ");
    p2.add(butOK);
    butOK.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
	// Text that is no whole number counts as 0; values below 1 are ignored and the dialog
	// stays open.
	int tt = 0;
	try { tt = Integer.parseInt(tf.getText()); } catch (NumberFormatException ex) {}
        if (tt >= 1) {
          pp.setIterations(tt);
          setVisible(false);
	  dispose();
        } 
      }
    });
    Button can = new Button(" Cancel ");
    p2.add(can);
    can.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
	// Cancel, like Ok, hides and disposes the dialog.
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
