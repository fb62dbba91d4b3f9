/*
 * Shows a modal results dialog for a duel between a red and a blue object. It names the winner,
 * shows the minimized function value and each object's shooting time, and keeps six starting
 * parameters so the Initial positions button can open another window with them. The dialog is
 * placed relative to its owner and shown from the constructor.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** This class deploys a dialog window showing results of the competition */
class ResultWindow extends Dialog {
  /**
   * Copies of the constructor's last six arguments, kept so the Initial positions listener can
   * read them after the constructor's parameters are out of scope.
   */
  double a0, z0, t1, b0, w0, t2;
  ResultWindow(GmjApplicationManager dw, double t11, double t21, 
               int r, int b, double minFun, 
               double aa0, double zz0, double tt1, double bb0, 
               double ww0, double tt2) {
    super(dw, " Results ", true);
    a0 = aa0;
    z0 = zz0;
    t1 = tt1;
    b0 = bb0;
    w0 = ww0;
    t2 = tt2;

    setBackground(Color.lightGray);
    setForeground(Color.white);

    Panel p1 = new Panel();
    Panel p2 = new Panel();
    Panel p3 = new Panel();

    //-------------p1---------------------------------------------------------
    Label label, label1;
    p1.setLayout(new GridLayout(2, 1));
    String s = "";
    // Ties go to red: with r and b both 3, the label reads Red.
    if (r >= b) s = "Red ";
    else s = "Blue ";
    label = new Label(s + "object won !!! ", Label.CENTER); 
    label.setFont(new Font(" Helvetica ", Font.BOLD, 16));
    if (r >= b) label.setForeground(Color.red);
    else label.setForeground(Color.blue);
    p1.add(label);
    // Casting to float shortens the printed number compared with printing the double.
    label1 = new Label("Minimized function: " + (float)minFun, Label.CENTER); 
    label1.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    p1.add(label1);
 
  //-------------------p2------------------------------------------------------
    Panel p21 = new Panel();
    p21.setBackground(Color.lightGray);
    p21.setForeground(Color.red);
    p21.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    p21.setLayout(new GridLayout(2, 1));
    p21.add(new Label(" RED OBJECT ", Label.CENTER));
    p21.add(new Label(" Shooting time: " + (float)t11, Label.CENTER));

    Panel p22 = new Panel();
    p22.setBackground(Color.lightGray);
    p22.setForeground(Color.blue);
    p22.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    p22.setLayout(new GridLayout(2, 1));
    p22.add(new Label(" BLUE OBJECT ", Label.CENTER));
    p22.add(new Label(" Shooting time: "+ (float)t21, Label.CENTER));

    p2.setLayout(new BorderLayout());
    p2.add(p21, BorderLayout.WEST);
    p2.add(p22, BorderLayout.EAST);

    //----------------p3 -------------------------------------------------------
    setForeground(Color.black);
    Button butOK = new Button("           Ok            ");
    p3.add(butOK);
    butOK.addActionListener(new Action_HideWindow(this));

    Button butData = new Button("Initial positions");
    butData.addActionListener(new ActionListener() { 
      public void actionPerformed(ActionEvent e) {
        // Each click opens a new window owned by this dialog, passing the stored values in the
        // order a0, z0, t1, b0, w0, t2.
        new CurrentSituationWindowR(ResultWindow.this, a0, z0, t1, b0, w0, t2);
      }
    });
    p3.add(butData); 

    add(p1, BorderLayout.NORTH);
    add(p2, BorderLayout.CENTER);
    add(p3, BorderLayout.SOUTH);
    setLocation(dw.getLocation().x + 50, dw.getLocation().y + 50);

    // pack sizes the dialog to its three panels before show displays it; because the dialog is
    // modal, show blocks and the constructor does not return until the dialog is hidden.
    pack();
    show();
  }
}
