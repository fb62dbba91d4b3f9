/*
 * Modal dialog that collects six values (a0, b0, z0, w0, t1, t2) and hands them to the
 * GmjApplicationManager owner only when every one parses as a number and lies in the closed range
 * 0 to 1. The constructor fills the text fields from the double fields' starting values, lays them
 * out in three rows of two, and wires up OK and Cancel. OK parses all six, checks them, calls the
 * owner's six setters and hides the dialog. Any failure opens a Warning instead and leaves the
 * dialog up.
 */
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EnterBothValuesWindow extends Dialog {
    GmjApplicationManager pp;
    TextField text_z0, text_a0, text_t1, text_w0, text_b0, text_t2;

    /**
     * These are the starting values shown in the fields. OK overwrites them as it parses, so after
     * a failed parse the earlier ones may already hold new values that were never passed on.
     */
    double z0 = 0.0;
    double a0 = 0.0;
    double t1 = 0.0; 
    double w0 = 0.0;
    double b0 = 0.0;
    double t2 = 0.0;


    EnterBothValuesWindow(GmjApplicationManager dw){
	super(dw,"Person vs Person",true);
	pp = dw;

 	text_z0 = new TextField(""+z0, 6); 
	text_a0 = new TextField(""+a0, 6); 
 	text_t1 = new TextField(""+t1, 6);

 	text_w0 = new TextField(""+w0, 6); 
	text_b0 = new TextField(""+b0, 6); 
 	text_t2 = new TextField(""+t2, 6);


	Panel p1 = new Panel();
       	p1.setLayout(new GridLayout(3,1));

	Panel p11 = new Panel();
	Panel p12 = new Panel();
	Panel p13 = new Panel();
	p11.setLayout(new FlowLayout());
	p12.setLayout(new FlowLayout());
	p13.setLayout(new FlowLayout());
	  
	p11.add(new Label(" a0 = "));
	p11.add(text_a0);
	p11.add(new Label(" b0 = "));
	p11.add(text_b0);

	p12.add(new Label(" z0 = "));
	p12.add(text_z0);
	p12.add(new Label(" w0 = "));
	p12.add(text_w0);

	p13.add(new Label(" t1 = "));
	p13.add(text_t1);
	p13.add(new Label(" t2 = "));
	p13.add(text_t2);


	p1.add(p11);
	p1.add(p12);
	p1.add(p13);

	Panel p2 = new Panel();
   	p2.setLayout(new FlowLayout());
	
  	Button butOK = new Button("   Ok   ");
	p2.add(butOK);
   	butOK.addActionListener(new ActionListener(){
	    public void actionPerformed(ActionEvent A){
		
		// Text that does not parse as a number shows the same Warning, and no value is passed on.
		try {
		z0 = Double.valueOf( text_z0.getText() ).doubleValue();
		a0 = Double.valueOf( text_a0.getText() ).doubleValue();
		t1 = Double.valueOf( text_t1.getText() ).doubleValue();

		w0 = Double.valueOf( text_w0.getText() ).doubleValue();
		b0 = Double.valueOf( text_b0.getText() ).doubleValue();
		t2 = Double.valueOf( text_t2.getText() ).doubleValue();
		} catch (NumberFormatException e) { new Warning(pp); return; }

		// The bounds are inclusive, so 0.0 and 1.0 pass. A value such as 1.5 in any field fails,
		// and so does a parsed NaN, since every comparison with it is false; either way the
		// Warning appears and the dialog stays open.
		if((z0 >= 0.0) && (z0 <= 1.0) && (a0 >= 0.0) && (a0 <= 1.0) && (t1 >= 0.0) && (t1 <= 1.0) && (w0 >= 0.0) && (w0 <= 1.0) && (b0 >= 0.0) && (b0 <= 1.0) && (t2 >= 0.0) && (t2 <= 1.0)){
		      pp.setZ0(z0);
		      pp.setA0(a0);
		      pp.setT1(t1);

		      pp.setW0(w0);
		      pp.setB0(b0);
		      pp.setT2(t2);
		      setVisible(false);
		}
		else{new Warning(pp);}
	    }});

	Button can = new Button(" Cancel ");
	p2.add(can);
	can.addActionListener(new Action_HideWindow(this)); 


	add(p1, "North");
	add(p2, "South");
	// Places the dialog 270 pixels to the right of and 220 pixels below the owner's top-left
	// corner.
	setLocation(dw.getLocation().x + 270, dw.getLocation().y + 220);
	pack();
    }
}
