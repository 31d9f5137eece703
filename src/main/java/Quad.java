/*
 * A four-cornered face whose corners are passed in order.
 */
import java.awt.Color;

class Quad extends Polygon {
    public Quad(Color fill,Color border,Vektor a,Vektor b,Vektor c,Vektor d) {
        super(fill,border,new Vektor[] {a,b,c,d});
    }
}
