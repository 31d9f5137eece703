import java.awt.Color;
import java.awt.Graphics;

class Polygon {
    // ebene Flaeche durch ihre Punkte, gefuellt in fill, umrandet in border
    Vektor[]    points;
    Color       fill,border;
    PaintGroup  pg;

    public Polygon(Color fill,Color border,Vektor[] points) {
        this.fill = fill;
        this.border = border;
        this.points = points;
    }

    public void setPaintGroup(PaintGroup pg) {
        this.pg = pg;
    }

    // zeichnet die Flaeche an den projizierten Bildpunkten, f = Brennweite
    public void paint(Graphics g,int[] sx,int[] sy,double f) {
        g.setColor(fill);
        g.fillPolygon(sx,sy,sx.length);
        g.setColor(border);
        g.drawPolygon(sx,sy,sx.length);
    }
}
