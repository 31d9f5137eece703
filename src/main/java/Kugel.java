/*
 * Represents a sphere as a single-point face and paints it as a filled, outlined disc centred on
 * its projected centre.
 */
import java.awt.Color;
import java.awt.Graphics;

class Kugel extends Polygon {
    // Kugel um ihren Mittelpunkt, gezeichnet als Scheibe
    double      radius;

    public Kugel(Color fill,Color border,Vektor centre,double radius) {
        super(fill,border,new Vektor[] {centre});
        this.radius = radius;
    }

    public void paint(Graphics g,int[] sx,int[] sy,double f) {
        // The screen radius shrinks with depth, for example radius 10, f 200 and x 100 give r =
        // 20.
        int r = (int)(radius*f/points[0].x);
        g.setColor(fill);
        g.fillOval(sx[0]-r,sy[0]-r,2*r,2*r);
        g.setColor(border);
        g.drawOval(sx[0]-r,sy[0]-r,2*r,2*r);
    }
}
