/**
 * Mutable point in space, where transform adds an offset to the coordinates in place.
 */
class Vektor {
    // Punkt im Raum
    public double x,y,z;

    public Vektor(double x,double y,double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void transform(double dx,double dy,double dz) {
        x += dx;
        y += dy;
        z += dz;
    }
}
