/*
 * Draws a two-player duel in an applet: a red shape on the left and a blue shape on the right,
 * each raised above a baseline by its own height. A caller passes each step's offset, heights and
 * times through setCoordinates, picks a mode with setPaint and the winner with setWinner, then
 * repaints. Mode 1 redraws the full starting scene. Mode 2 draws one step: it paints the previous
 * step's shapes black, draws the new ones, and compares the current time with two firing times to
 * add beams, labels and the result text. Mode 2 reads the previous-step fields that setCoordinates
 * fills, so that call must come before each repaint.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class Gui extends Applet {

    /**
     * Previous and current horizontal offset. Red moves right by it (x = 18 + t) and blue moves
     * left by it (x = 502 - t).
     */
    int t0, t1;
    /**
     * Previous and current height of the red shape in pixels above the baseline. Its oval is drawn
     * at y = 500 - z, so z = 100 puts it at y = 400, with its label at y = 390.
     */
    int z0, z1;
    /**
     * The same previous/current pair for the blue shape's height.
     */
    int w0, w1;
    /**
     * ttt is the current time. When it passes tt1 the red beam is drawn, and when it passes tt2
     * the blue beam is drawn.
     */
    double ttt, tt1, tt2;
    /**
     * update only tests red >= blue. True selects the sequences that end with red's win text, so a
     * tie goes to red.
     */
    int red = 0;
    int blue = 0;
    /**
     * 1 makes update redraw the full scene and 2 makes it draw one animation step. Any other
     * value, including the initial 0, makes update draw nothing.
     */
    int paintMode = 0;

    /**
     * Draws the starting scene from z1 and w1 only, ignoring the offset and the times. A red panel
     * and a blue panel lie behind a black playfield framed at (4,4), and each shape sits at its
     * base x with "Fire !" 10 pixels above its oval.
     */
    public void paint(Graphics g) {
        g.setColor(Color.red);
        g.fillRect(0, 0, 280, 530);
        g.setColor(Color.blue);
        // The black playfield covers most of both panels, leaving only a thin coloured margin, red
        // on the left part and blue on the right.
        g.fillRect(280, 0, 566, 530);

        g.setColor(Color.black);
        g.draw3DRect(4, 4, 556, 514, true);
        g.fillRect(5, 5, 555, 513);

        g.setColor(Color.black);
        g.draw3DRect(4, 4, 556, 514, true);
        g.fillRect(5, 5, 555, 513);

        g.setColor(Color.red);
        // Each shape is a 35x10 oval with a 20x5 rectangle 3 pixels above it, and both rise as the
        // height grows.
        g.fillOval(18, 500 - z1, 35, 10);
        g.fillRect(26, 497 - z1, 20, 5);
        g.setFont(new Font(" Helvetica ", Font.BOLD, 16));
        g.drawString(" Fire !", 15, 490 - z1);

        g.setColor(Color.blue);
        // The blue shape mirrors the red one at x = 502, near the right side of the 556-pixel-wide
        // frame.
        g.fillOval(502, 500 - w1, 35, 10);
        g.fillRect(510, 497 - w1, 20, 5);
        g.setFont(new Font(" Helvetica ", Font.BOLD, 16));
        g.drawString("Fire !", 499, 490 - w1);

    }

    public Gui(double startZ, double startW) {
        // scale the starting heights to screen pixels
        // Maps the input to pixels so that an input of 3.0648542 gives 535 pixels; for example 1.0
        // gives about 174.6, which the cast below truncates to 174.
        // These become the starting heights used by paint and the first step of update.
        z1 = (int) (535.0 * startZ / 3.0648542);
        w1 = (int) (535.0 * startW / 3.0648542);

    }

    /**
     * Each current value is moved into its previous field before being overwritten, so update can
     * paint black over where the shapes were last drawn. Swapping the two statements of a pair
     * would erase at the new position instead. The first call sets t0 to the initial t1 of 0,
     * which update uses as its cue to clear the playfield.
     */
    public void setCoordinates(int z_, int w_, int t_, double ttt_, double t1_, double t2_) {
        t0 = t1;
        t1 = t_;
        z0 = z1;
        z1 = z_;
        w0 = w1;
        w1 = w_;
        ttt = ttt_;
        tt1 = t1_;
        tt2 = t2_;
    }

    public void setPaint(int paintMode_) {
        paintMode = paintMode_;
    }

    /**
     * Only the comparison red >= blue matters to update; the values themselves are never drawn.
     */
    public void setWinner(int red_, int blue_) {
        red = red_;
        blue = blue_;
    }

    /**
     * Overrides update so the screen is not cleared before drawing. Mode 2 instead erases by
     * painting over old positions, which keeps earlier marks such as the yellow trail dots on
     * screen.
     */
    public void update(Graphics g) {
        // Mode 1 repeats paint's drawing, so a repaint shows the starting scene at the current
        // heights z1 and w1.
        if (paintMode == 1) {
            g.setColor(Color.red);
            g.fillRect(0, 0, 280, 530);
            g.setColor(Color.blue);
            g.fillRect(280, 0, 566, 530);

            g.setColor(Color.black);
            g.draw3DRect(4, 4, 556, 514, true);
            g.fillRect(5, 5, 555, 513);

            g.setColor(Color.red);
            g.fillOval(18, 500 - z1, 35, 10);
            g.fillRect(26, 497 - z1, 20, 5);
            g.setFont(new Font(" Helvetica ", Font.BOLD, 16));
            g.drawString(" Fire !", 15, 490 - z1);

            g.setColor(Color.blue);
            g.fillOval(502, 500 - w1, 35, 10);
            g.fillRect(510, 497 - w1, 20, 5);
            g.setFont(new Font(" Helvetica ", Font.BOLD, 16));
            g.drawString("Fire !", 499, 490 - w1);
        }
        if (paintMode == 2) {
            // t0 is 0 until the second setCoordinates call, and again whenever the previous offset
            // was 0. On those steps the whole playfield is blacked out, removing the mode-1 shapes
            // and labels.
            if (t0 == 0) {
                g.setColor(Color.black);
                g.draw3DRect(4, 4, 556, 514, true);
                g.fillRect(5, 5, 555, 513);
            }
            if (red >= blue) {
                // Red fires no later than blue here, so blue's beam is never drawn. After tt1 only
                // red keeps being redrawn.
                if (tt1 <= tt2) {
                    // These labels appear only while ttt < 0.02, at the zero-height positions (y =
                    // 490) rather than at the shapes' heights.
                    if (ttt < 0.02) {
                        g.setFont(new Font(" Helvetica ", Font.BOLD, 16));
                        g.drawString("Fire !", 499, 490);
                        g.drawString(" Fire !", 15, 490);
                    }
                    // Moving step. Each shape is painted black at its previous position, a 3x3
                    // yellow dot is left at the corner of its old oval as a trail, and the shape
                    // is drawn at its new position. For example, t0 = 10 and t1 = 12 move red from
                    // x = 28 to 30 and blue from 492 to 490. If ttt equals tt1 exactly, neither
                    // this block nor the next one runs.
                    if (ttt < tt1) {
                        g.setColor(Color.black);
                        g.fillOval(18 + t0, 500 - z0, 35, 10);
                        g.fillRect(26 + t0, 497 - z0, 20, 5);
                        g.setColor(Color.yellow);
                        g.fillOval(18 + t0, 500 - z0, 3, 3);
                        g.setColor(Color.red);
                        g.fillOval(18 + t1, 500 - z1, 35, 10);
                        g.fillRect(26 + t1, 497 - z1, 20, 5);
                        g.setColor(Color.black);
                        g.fillOval(502 - t0, 500 - w0, 35, 10);
                        g.fillRect(510 - t0, 497 - w0, 20, 5);
                        g.setColor(Color.yellow);
                        g.fillOval(535 - t0, 500 - w0, 3, 3);
                        g.setColor(Color.blue);
                        g.fillOval(502 - t1, 500 - w1, 35, 10);
                        g.fillRect(510 - t1, 497 - w1, 20, 5);
                    }
                    if (ttt > tt1) {
                        g.setColor(Color.black);
                        g.fillOval(18 + t0, 500 - z0, 35, 10);
                        g.fillRect(26 + t0, 497 - z0, 20, 5);
                        g.setFont(new Font(" Helvetica ", Font.BOLD, 16));
                        g.drawString("I won !!!", 15 + t0, 490 - z0);
                        g.setColor(Color.yellow);
                        g.fillOval(18 + t0, 500 - z0, 3, 3);
                        g.setColor(Color.red);
                        g.fillOval(18 + t1, 500 - z1, 35, 10);
                        g.fillRect(26 + t1, 497 - z1, 20, 5);
                        g.setFont(new Font(" Helvetica ", Font.BOLD, 16));
                        g.drawString("I won !!!", 15 + t1, 490 - z1);
                    }
                    // For the 0.02-wide window after tt1, a red beam three pixels thick runs from
                    // the front of red's oval (x = 47 + t1) to the front of blue's (x = 503 - t1).
                    // Blue's previous shape is painted black in the same step.
                    if (ttt > tt1 & ttt <= (tt1 + 0.02)) {
                        g.setColor(Color.red);
                        g.setFont(new Font(" Helvetica ", Font.BOLD, 16));
                        g.drawLine(47 + t1, 499 - z1, 503 - t1, 499 - w1);
                        g.drawLine(48 + t1, 500 - z1, 504 - t1, 500 - w1);
                        g.drawLine(49 + t1, 501 - z1, 504 - t1, 501 - w1);
                        g.setColor(Color.black);
                        g.fillOval(502 - t0, 500 - w0, 35, 10);
                        g.fillRect(510 - t0, 497 - w0, 20, 5);
                    }
                    // In the next window the beam is redrawn in black from t0, z0 and w0. These
                    // equal the positions it was drawn from when the step before fell in the beam
                    // window, so the beam vanishes.
                    if (ttt > (tt1 + 0.02) & ttt <= (tt1 + 0.04)) {
                        g.setColor(Color.black);

                        g.setFont(new Font(" Helvetica ", Font.BOLD, 16));

                        g.drawLine(47 + t0, 499 - z0, 503 - t0, 499 - w0);
                        g.drawLine(48 + t0, 500 - z0, 504 - t0, 500 - w0);
                        g.drawLine(49 + t0, 501 - z0, 504 - t0, 501 - w0);
                    }
                    // Blue's "Amen" appears beside its last position in the third window after
                    // tt1.
                    if (ttt > (tt1 + 0.04) & ttt <= (tt1 + 0.06)) {
                        g.setColor(Color.blue);
                        g.setFont(new Font(" Helvetica ", Font.BOLD, 16));
                        g.drawString(" Amen ", 499 - t1, 490 - w1);
                    }
                    if (ttt > (tt1 + 0.16) & ttt <= (tt1 + 0.18)) {
                    }
                } else {
                    // Blue fires first here and misses, and red fires later and wins. Blocks whose
                    // windows overlap run in source order, so later drawing covers earlier
                    // drawing.
                    if (ttt < 0.02) {
                        g.setFont(new Font(" Helvetica ", Font.BOLD, 16));
                        g.drawString("Fire !", 499, 490);
                        g.drawString(" Fire !", 15, 490);
                    }
                    if (ttt < tt2) {
                        g.setColor(Color.black);
                        g.fillOval(18 + t0, 500 - z0, 35, 10);
                        g.fillRect(26 + t0, 497 - z0, 20, 5);
                        g.setColor(Color.yellow);
                        g.fillOval(18 + t0, 500 - z0, 3, 3);
                        g.setColor(Color.red);
                        g.fillOval(18 + t1, 500 - z1, 35, 10);
                        g.fillRect(26 + t1, 497 - z1, 20, 5);
                        g.setColor(Color.black);
                        g.fillOval(502 - t0, 500 - w0, 35, 10);
                        g.fillRect(510 - t0, 497 - w0, 20, 5);
                        g.setColor(Color.yellow);
                        g.fillOval(535 - t0, 500 - w0, 3, 3);
                        g.setColor(Color.blue);
                        g.fillOval(502 - t1, 500 - w1, 35, 10);
                        g.fillRect(510 - t1, 497 - w1, 20, 5);
                    }
                    // Between the two firing times both shapes keep moving. "Didn't hit" follows
                    // the red shape and is erased each step by redrawing the old text in black.
                    if ((ttt > tt2) & (ttt < tt1)) {
                        g.setColor(Color.black);
                        g.fillOval(18 + t0, 500 - z0, 35, 10);
                        g.fillRect(26 + t0, 497 - z0, 20, 5);
                        g.setFont(new Font(" Helvetica ", Font.BOLD, 16));
                        g.drawString("Didn't hit", 15 + t0, 490 - z0);
                        g.setColor(Color.yellow);
                        g.fillOval(18 + t0, 500 - z0, 3, 3);
                        g.setColor(Color.red);
                        g.fillOval(18 + t1, 500 - z1, 35, 10);
                        g.fillRect(26 + t1, 497 - z1, 20, 5);
                        g.setFont(new Font(" Helvetica ", Font.BOLD, 16));
                        g.drawString("Didn't hit", 15 + t1, 490 - z1);
                        g.setColor(Color.black);
                        g.fillOval(502 - t0, 500 - w0, 35, 10);
                        g.fillRect(510 - t0, 497 - w0, 20, 5);
                        g.setColor(Color.yellow);
                        g.fillOval(535 - t0, 500 - w0, 3, 3);
                        g.setColor(Color.blue);
                        g.fillOval(502 - t1, 500 - w1, 35, 10);
                        g.fillRect(510 - t1, 497 - w1, 20, 5);
                    }
                    if ((ttt > (tt1 - 0.02)) & (ttt < tt1)) {
                    }
                    // After tt1 the sequence matches the first branch: red is redrawn with its win
                    // text and blue is no longer drawn.
                    if (ttt > tt1) {
                        g.setColor(Color.black);
                        g.fillOval(18 + t0, 500 - z0, 35, 10);
                        g.fillRect(26 + t0, 497 - z0, 20, 5);
                        g.setFont(new Font(" Helvetica ", Font.BOLD, 16));
                        g.drawString("I won !!!", 15 + t0, 490 - z0);
                        g.setColor(Color.yellow);
                        g.fillOval(18 + t0, 500 - z0, 3, 3);
                        g.setColor(Color.red);
                        g.fillOval(18 + t1, 500 - z1, 35, 10);
                        g.fillRect(26 + t1, 497 - z1, 20, 5);
                        g.setFont(new Font(" Helvetica ", Font.BOLD, 16));
                        g.drawString("I won !!!", 15 + t1, 490 - z1);
                    }
                    // Blue's beam runs from blue's front to red's front for the first window after
                    // tt2. The next block blacks it out from the previous positions.
                    if (ttt > tt2 & ttt <= (tt2 + 0.02)) {
                        g.setColor(Color.blue);
                        g.drawLine(503 - t1, 499 - w1, 47 + t1, 499 - z1);
                        g.drawLine(504 - t1, 500 - w1, 48 + t1, 500 - z1);
                        g.drawLine(505 - t1, 501 - w1, 49 + t1, 501 - z1);
                        g.setColor(Color.black);
                        g.fillOval(18 + t0, 500 - z0, 35, 10);
                        g.fillRect(26 + t0, 497 - z0, 20, 5);
                    }
                    if (ttt > (tt2 + 0.02) & ttt <= (tt2 + 0.04)) {
                        g.setColor(Color.black);
                        g.drawLine(503 - t0, 499 - w0, 47 + t0, 499 - z0);
                        g.drawLine(504 - t0, 500 - w0, 48 + t0, 500 - z0);
                        g.drawLine(505 - t0, 501 - w0, 49 + t0, 501 - z0);
                    }
                    // Red's winning beam and the blackout of blue's previous shape, as in the
                    // first branch.
                    if (ttt > tt1 & ttt <= (tt1 + 0.02)) {
                        g.setColor(Color.red);

                        g.setFont(new Font(" Helvetica ", Font.BOLD, 16));
                        g.drawLine(47 + t1, 499 - z1, 503 - t1, 499 - w1);
                        g.drawLine(48 + t1, 500 - z1, 504 - t1, 500 - w1);
                        g.drawLine(49 + t1, 501 - z1, 505 - t1, 501 - w1);
                        g.setColor(Color.black);

                        g.fillOval(502 - t0, 500 - w0, 35, 10);
                        g.fillRect(510 - t0, 497 - w0, 20, 5);
                    }
                    if (ttt > (tt1 + 0.02) & ttt <= (tt1 + 0.04)) {
                        g.setColor(Color.black);
                        g.setFont(new Font(" Helvetica ", Font.BOLD, 16));
                        g.drawLine(47 + t0, 499 - z0, 503 - t0, 499 - w0);
                        g.drawLine(48 + t0, 500 - z0, 504 - t0, 500 - w0);
                        g.drawLine(49 + t0, 501 - z0, 505 - t0, 501 - w0);
                    }
                    // "Amen" marks blue's last position in the third window after tt1.
                    if (ttt > (tt1 + 0.04) & ttt <= (tt1 + 0.06)) {
                        g.setColor(Color.blue);
                        g.setFont(new Font(" Helvetica ", Font.BOLD, 16));
                        g.drawString(" Amen", 499 - t1, 490 - w1);
                    }

                }
            } else {
                // Blue wins in this branch, which mirrors the red-wins branch with the colours
                // swapped: blue's sequence ends in its win text and red gets "Amen".
                if (ttt < 0.02) {
                    g.setFont(new Font(" Helvetica ", Font.BOLD, 16));
                    g.drawString("Fire !", 499, 490);
                    g.drawString(" Fire !", 15, 490);
                }
                // Blue fires no later than red here, so red's beam is never drawn; a tie of tt1
                // and tt2 also lands here.
                if (tt2 <= tt1) {
                    if (ttt < tt2) {
                        g.setColor(Color.black);
                        g.fillOval(18 + t0, 500 - z0, 35, 10);
                        g.fillRect(26 + t0, 497 - z0, 20, 5);
                        g.setColor(Color.yellow);
                        g.fillOval(18 + t0, 500 - z0, 3, 3);
                        g.setColor(Color.red);
                        g.fillOval(18 + t1, 500 - z1, 35, 10);
                        g.fillRect(26 + t1, 497 - z1, 20, 5);
                        g.setColor(Color.black);
                        g.fillOval(502 - t0, 500 - w0, 35, 10);
                        g.fillRect(510 - t0, 497 - w0, 20, 5);
                        g.setColor(Color.yellow);
                        g.fillOval(535 - t0, 500 - w0, 3, 3);
                        g.setColor(Color.blue);
                        g.fillOval(502 - t1, 500 - w1, 35, 10);
                        g.fillRect(510 - t1, 497 - w1, 20, 5);
                    }
                    // After tt2 only blue is redrawn, with its text erased and rewritten each
                    // step. Red's shape is painted black in the beam window below.
                    if (ttt > tt2) {
                        g.setColor(Color.black);
                        g.fillOval(502 - t0, 500 - w0, 35, 10);
                        g.fillRect(510 - t0, 497 - w0, 20, 5);
                        g.setFont(new Font(" Helvetica ", Font.BOLD, 16));
                        g.drawString("I won !!!", 499 - t0, 490 - w0);
                        g.setColor(Color.yellow);
                        g.fillOval(535 - t0, 500 - w0, 3, 3);
                        g.setColor(Color.blue);
                        g.fillOval(502 - t1, 500 - w1, 35, 10);
                        g.fillRect(510 - t1, 497 - w1, 20, 5);
                        g.setFont(new Font(" Helvetica ", Font.BOLD, 16));
                        g.drawString("I won !!!", 499 - t1, 490 - w1);
                    }
                    if (ttt > tt2 & ttt <= (tt2 + 0.02)) {
                        g.setColor(Color.blue);
                        g.drawLine(503 - t1, 499 - w1, 47 + t1, 499 - z1);
                        g.drawLine(504 - t1, 500 - w1, 48 + t1, 500 - z1);
                        g.drawLine(505 - t1, 501 - w1, 49 + t1, 501 - z1);
                        g.setColor(Color.black);
                        g.fillOval(18 + t0, 500 - z0, 35, 10);
                        g.fillRect(26 + t0, 497 - z0, 20, 5);
                    }
                    if (ttt > (tt2 + 0.02) & ttt <= (tt2 + 0.04)) {
                        g.setColor(Color.black);
                        g.drawLine(503 - t0, 499 - w0, 47 + t0, 499 - z0);
                        g.drawLine(504 - t0, 500 - w0, 48 + t0, 500 - z0);
                        g.drawLine(505 - t0, 501 - w0, 49 + t0, 501 - z0);
                    }
                    // "Amen" marks red's last position in the third window after tt2.
                    if (ttt > (tt2 + 0.04) & ttt <= (tt2 + 0.06)) {
                        g.setColor(Color.red);
                        g.setFont(new Font(" Helvetica ", Font.BOLD, 16));
                        g.drawString(" Amen ", 15 + t1, 490 - z1);
                    }
                } else {
                    if (ttt < 0.02) {
                        g.setFont(new Font(" Helvetica ", Font.BOLD, 16));
                        g.drawString("Fire !", 499, 490);
                        g.drawString(" Fire !", 15, 490);
                    }
                    // Both shapes move until red fires at tt1.
                    if (ttt < tt1) {
                        g.setColor(Color.black);
                        g.fillOval(18 + t0, 500 - z0, 35, 10);
                        g.fillRect(26 + t0, 497 - z0, 20, 5);
                        g.setColor(Color.yellow);
                        g.fillOval(18 + t0, 500 - z0, 3, 3);
                        g.setColor(Color.red);
                        g.fillOval(18 + t1, 500 - z1, 35, 10);
                        g.fillRect(26 + t1, 497 - z1, 20, 5);
                        g.setColor(Color.black);
                        g.fillOval(502 - t0, 500 - w0, 35, 10);
                        g.fillRect(510 - t0, 497 - w0, 20, 5);
                        g.setColor(Color.yellow);
                        g.fillOval(535 - t0, 500 - w0, 3, 3);
                        g.setColor(Color.blue);
                        g.fillOval(502 - t1, 500 - w1, 35, 10);
                        g.fillRect(510 - t1, 497 - w1, 20, 5);
                    }
                    // Red fired first and missed. Between tt1 and tt2 both shapes still move, and
                    // "Didn't hit" follows the blue shape.
                    if (ttt < tt2 & ttt > tt1) {
                        g.setColor(Color.black);
                        g.fillOval(18 + t0, 500 - z0, 35, 10);
                        g.fillRect(26 + t0, 497 - z0, 20, 5);
                        g.setColor(Color.yellow);
                        g.fillOval(18 + t0, 500 - z0, 3, 3);
                        g.setColor(Color.red);
                        g.fillOval(18 + t1, 500 - z1, 35, 10);
                        g.fillRect(26 + t1, 497 - z1, 20, 5);
                        g.setColor(Color.black);
                        g.fillOval(502 - t0, 500 - w0, 35, 10);
                        g.fillRect(510 - t0, 497 - w0, 20, 5);
                        g.setFont(new Font(" Helvetica ", Font.BOLD, 16));
                        g.drawString("Didn't hit", 499 - t0, 490 - w0);
                        g.setColor(Color.yellow);
                        g.fillOval(535 - t0, 500 - w0, 3, 3);
                        g.setColor(Color.blue);
                        g.fillOval(502 - t1, 500 - w1, 35, 10);
                        g.fillRect(510 - t1, 497 - w1, 20, 5);
                        g.setFont(new Font(" Helvetica ", Font.BOLD, 16));
                        g.drawString("Didn't hit", 499 - t1, 490 - w1);
                    }
                    if (ttt > (tt2 - 0.02) & ttt < tt2) {
                    }
                    if (ttt > tt2) {
                        g.setColor(Color.black);
                        g.fillOval(502 - t0, 500 - w0, 35, 10);
                        g.fillRect(510 - t0, 497 - w0, 20, 5);
                        g.setFont(new Font(" Helvetica ", Font.BOLD, 16));
                        g.drawString("I won !!!", 499 - t0, 490 - w0);
                        g.setColor(Color.yellow);
                        g.fillOval(535 - t0, 500 - w0, 3, 3);
                        g.setColor(Color.blue);
                        g.fillOval(502 - t1, 500 - w1, 35, 10);
                        g.fillRect(510 - t1, 497 - w1, 20, 5);
                        g.setFont(new Font(" Helvetica ", Font.BOLD, 16));
                        g.drawString("I won !!!", 499 - t1, 490 - w1);
                    }
                    // Red's missed beam, drawn for one window after tt1. Blue's previous shape is
                    // painted black after the block above has already drawn blue at its new
                    // position.
                    if (ttt > tt1 & ttt <= (tt1 + 0.02)) {
                        g.setColor(Color.red);
                        g.setFont(new Font(" Helvetica ", Font.BOLD, 16));
                        g.drawLine(47 + t1, 499 - z1, 503 - t1, 499 - w1);
                        g.drawLine(48 + t1, 500 - z1, 504 - t1, 500 - w1);
                        g.drawLine(49 + t1, 501 - z1, 505 - t1, 501 - w1);
                        g.setColor(Color.black);
                        g.fillOval(502 - t0, 500 - w0, 35, 10);
                        g.fillRect(510 - t0, 497 - w0, 20, 5);
                    }
                    if (ttt > (tt1 + 0.02) & ttt <= (tt1 + 0.04)) {
                        g.setColor(Color.black);

                        g.setFont(new Font(" Helvetica ", Font.BOLD, 16));

                        g.drawLine(47 + t0, 499 - z0, 503 - t0, 499 - w0);
                        g.drawLine(48 + t0, 500 - z0, 504 - t0, 500 - w0);
                        g.drawLine(49 + t0, 501 - z0, 505 - t0, 501 - w0);
                    }

                    // Blue's winning beam for one window after tt2, with red's previous shape
                    // painted black.
                    if (ttt > tt2 & ttt <= (tt2 + 0.02)) {
                        g.setColor(Color.blue);

                        g.drawLine(503 - t1, 499 - w1, 47 + t1, 499 - z1);
                        g.drawLine(504 - t1, 500 - w1, 48 + t1, 500 - z1);
                        g.drawLine(505 - t1, 501 - w1, 49 + t1, 501 - z1);
                        g.setColor(Color.black);

                        g.fillOval(18 + t0, 500 - z0, 35, 10);
                        g.fillRect(26 + t0, 497 - z0, 20, 5);
                    }
                    if (ttt > (tt2 + 0.02) & ttt <= (tt2 + 0.04)) {
                        g.setColor(Color.black);
                        g.drawLine(503 - t0, 499 - w0, 47 + t0, 499 - z0);
                        g.drawLine(504 - t0, 500 - w0, 48 + t0, 500 - z0);
                        g.drawLine(505 - t0, 501 - w0, 49 + t0, 501 - z0);
                    }
                    // "Amen" marks red's last position in the third window after tt2.
                    if (ttt > (tt2 + 0.04) & ttt <= (tt2 + 0.06)) {
                        g.setColor(Color.red);
                        g.setFont(new Font(" Helvetica ", Font.BOLD, 16));
                        g.drawString(" Amen ", 15 + t1, 490 - z1);
                    }
                    if (ttt > (tt2 + 0.16) & ttt <= (tt2 + 0.18)) {
                    }

                }
            }
        }
    }
}
