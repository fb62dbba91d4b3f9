/*
 * A modal AWT dialog, owned by the frame passed in, that shows six centred bold lines of text on
 * white above an Ok button. The button hides the dialog through Action_HideWindow. The constructor
 * builds, places, sizes and shows the dialog, so creating an instance displays it. Because the
 * dialog is modal, the constructor call does not return until the dialog is hidden.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

class About extends Dialog {

 //===============================  konstruktorius =========================================
 About(Frame dw)
 {
  super(dw,"About",true);

  Panel p1 = new Panel(); 
  Panel p2 = new Panel();

  p1.setBackground(Color.white);
  p2.setBackground(Color.white);

  // Six rows and one column match the six labels added below. With the row count fixed, a seventh
  // label would push the grid into a second column.
  p1.setLayout(new GridLayout(6,1));
  
  Label l1 = new Label(" 'STAR WARS' ",Label.CENTER);
  l1.setFont(new Font(" Helvetica ", Font.BOLD, 12));
  l1.setForeground(Color.black);
  l1.setBackground(Color.white);
  p1.add(l1);
  
  Label l2 = new Label("DIFFERENTIAL GAME MODEL",Label.CENTER);
  l2.setFont(new Font(" Helvetica ", Font.BOLD, 12));
  l2.setForeground(Color.black);
  l2.setBackground(Color.white);
  p1.add(l2);
  
  // The empty label serves as a blank spacer row between the two groups of text.
  Label l3 = new Label("",Label.CENTER);
  l3.setFont(new Font(" Helvetica ", Font.BOLD, 12));
  l3.setForeground(Color.black);
  l3.setBackground(Color.white);
  p1.add(l3);
  
  Label l4 = new Label(" Author: JOHN DOE",Label.CENTER);
  l4.setFont(new Font(" Helvetica ", Font.BOLD, 12));
  l4.setForeground(Color.black);
  l4.setBackground(Color.white);
  p1.add(l4);
    
  Label l5 = new Label("Example University (Lithuania)",Label.CENTER);
  l5.setFont(new Font(" Helvetica ", Font.BOLD, 12));
  l5.setForeground(Color.black);
  l5.setBackground(Color.white);
  p1.add(l5);
  
  Label l6 = new Label(" Leader: Prof. JANE ROE ",Label.CENTER);
  l6.setFont(new Font(" Helvetica ", Font.BOLD, 12));
  l6.setForeground(Color.black);
  l6.setBackground(Color.white);
  p1.add(l6);

  
  p2.setLayout(new FlowLayout());
  Button butOK = new Button("   Ok   ");
  butOK.setFont(new Font(" Helvetica ", Font.BOLD, 14));
  butOK.setForeground(Color.black);
  p2.add(butOK);
  // The listener only hides the dialog; it does not dispose of it.
  butOK.addActionListener(new Action_HideWindow(this));

  add(p1,BorderLayout.NORTH);
  add(p2,BorderLayout.SOUTH);

    // The offset is taken from the owner's top-left corner, so an owner at (100, 50) puts the
    // dialog at (330, 200).
    setLocation(dw.getLocation().x + 230, dw.getLocation().y+150);
    // Packing before show sizes the dialog to its panels' preferred sizes.
    pack();
    show();
   } //-----------------------konstruktorius

  } //================================= end of class About =======================================
