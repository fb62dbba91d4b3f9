/*
 * A modal dialog with the same layout as CurrentSituationWindow, showing red a0, z0 and t1 and
 * blue b0, w0 and t2 under RED and BLUE headings, above an Ok button that hides it. It differs in
 * its title, in being owned by the ResultWindow passed in, and in its smaller offset from that
 * owner. Construction builds, sizes and shows the dialog, and the call blocks until Ok hides it.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

class CurrentSituationWindowR extends Dialog {

 //===============================  cons =========================================
 CurrentSituationWindowR(ResultWindow dw,
                       double a0,double z0,double t1,
                       double b0,double w0,double t2)                       

 {
  // The final argument true makes the dialog modal, so the caller waits inside show until the
  // dialog is hidden.
  super(dw," Initial positions ",true);

  Panel p1 = new Panel(); 
  Panel p2 = new Panel();
  Panel p3 = new Panel(); 
  Panel p4 = new Panel(); 
  Panel p5 = new Panel(); 
  Panel p6 = new Panel();

  p1.setBackground(Color.white);
  p2.setBackground(Color.white);
  // There is one row for the heading panel and one for each of the three value-pair panels.
  p1.setLayout(new GridLayout(4,1)); 



  Label lr = new Label(" RED ");
  lr.setFont(new Font(" Helvetica ", Font.BOLD, 16));
  lr.setForeground(Color.red);
  Label lb = new Label(" BLUE ");
  lb.setFont(new Font(" Helvetica ", Font.BOLD, 16));
  lb.setForeground(Color.blue);
  p3.setLayout(new FlowLayout());
  p3.add(lr); p3.add(lb);

   
  p4.setLayout(new FlowLayout());
  // Each value is printed in Java's default double form, e.g. 0.5 shows as " a0 = 0.5".
  Label la0_1 = new Label(" a0 = "+a0);
  la0_1.setFont(new Font(" Helvetica ", Font.BOLD, 12));
  la0_1.setForeground(Color.red);

  Label lb0_1 = new Label(" b0 = "+b0);
  lb0_1.setFont(new Font(" Helvetica ", Font.BOLD, 12));
  lb0_1.setForeground(Color.blue);
  p4.add(la0_1);p4.add(lb0_1);
    
  Label lz0_1 = new Label(" z0 = "+z0);
  lz0_1.setFont(new Font(" Helvetica ", Font.BOLD, 12));
  lz0_1.setForeground(Color.red);
  
  Label lw0_1 = new Label(" w0 = "+w0);
  lw0_1.setFont(new Font(" Helvetica ", Font.BOLD, 12));
  lw0_1.setForeground(Color.blue);
  // p5 relies on Panel's default FlowLayout, so it matches the explicitly set rows p4 and p6.
  p5.add(lz0_1);p5.add(lw0_1);
    
  p6.setLayout(new FlowLayout());
  Label lt1_1 = new Label(" t1 = "+t1);
  lt1_1.setFont(new Font(" Helvetica ", Font.BOLD, 12));
  lt1_1.setForeground(Color.red);
  
  Label lt2_1 = new Label(" t2 = "+t2);
  lt2_1.setFont(new Font(" Helvetica ", Font.BOLD, 12));
  lt2_1.setForeground(Color.blue);
  p6.add(lt1_1);p6.add(lt2_1);
  
  p1.add(p3);
  p1.add(p4);
  p1.add(p5);p1.add(p6);
  
  p2.setLayout(new FlowLayout());
  Button butOK = new Button("   Ok   ");
  butOK.setFont(new Font(" Helvetica ", Font.BOLD, 14));
  butOK.setForeground(Color.black);  
  // The listener hides this dialog rather than disposing of it.
  butOK.addActionListener(new Action_HideWindow(this));
  p2.add(butOK);


  add(p1,BorderLayout.NORTH);
  add(p2,BorderLayout.SOUTH);

   // The dialog is placed 170 pixels right and 130 down from the ResultWindow's top-left corner,
   // so an owner at (200, 100) puts it at (370, 230).
   setLocation(dw.getLocation().x + 170, dw.getLocation().y+130);
   pack();
   show();
   } //-----------------------konstruktorius

  } //================================= end of class CurrentSituationWindowR =======================================
