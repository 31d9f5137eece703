/*
 * A three-cornered face whose corners are passed in order.
 */
import java.awt.Color;

class Triangle extends Polygon {
    public Triangle(Color fill,Color border,Vektor a,Vektor b,Vektor c) {
        super(fill,border,new Vektor[] {a,b,c});
    }
}
