/*
 * Runs a split-screen race for two players on an AWT panel, with two Engine views showing the same
 * 30 by 18 track, each from a camera behind its own car. The constructor reads the level grid
 * through OpenLevel and builds street tiles, wall cubes and both cars into each engine. It then
 * starts a thread whose run loop advances both cars with step and step2, moves each camera with
 * its car, paints both views and applies one buffered steering key per player. handleEvent runs on
 * the AWT event thread and only stores steering keys in keycodes1 and keycodes2, or turns the
 * camera angles directly; the loop thread performs the actual turns and speed changes. The wall
 * flag is set while the scenes sit in view coordinates and cleared once they are back in world
 * coordinates.
 */
import java.awt.Color;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Panel;
import java.io.InputStream;

class XRace3D extends Panel implements Runnable {
    Thread      t;
    /**
     * Top-left corner of car 1's 50 by 50 footprint in world units; its centre is at xpos+25,
     * ypos+25, and step advances it by xplus, yplus each frame.
     */
    double          xpos,ypos;
    int             xdrift,ydrift;

    double          xpos2,ypos2;
    int             xdrift2,ydrift2;

    String      name;
    /**
     * Level grid indexed [x][y], 30 columns by 18 rows of 50-unit cells. Codes as used here: 0
     * ends a life when the centre is on it, 1 street, 2 wall, 3 and 4 the start cells of player 1
     * and player 2, and 5 the halfway marker that must be passed before a start cell counts a lap.
     */
    int[][] screen;
    /**
     * Track objects for eng and eng2. Each engine gets its own copies because each frame moves
     * that engine's whole scene into view space. Cells of code 0 stay null.
     */
    Group[][]       groupscreen;
    Group[][]       groupscreen2;
    /**
     * player is drawn in eng and its twin playerb in eng2; player2 is in eng2 and player2b in eng,
     * so each view shows both cars. Every move or turn must be applied to both twins, or the two
     * views disagree.
     */
    Group       player,player2;
    Group       playerb,player2b;

    int         width,height,width2,height2;
    /**
     * Each crash in step or step2 takes one life, and reaching zero ends that player's game.
     */
    int             lifes = 3;
    int             lifes2 = 3;
    /**
     * treasures counts laps completed by car 1 and is shown as the lap number; at 3 that player
     * wins.
     */
    int         points,treasures;
    int             points2,treasures2;
    /**
     * Start position restored after each crash that leaves lives over.
     */
    double          xstart,ystart;
    double          xstart2,ystart2;


    /**
     * Set while the scenes are in view coordinates. keyPressed and keyPressed2 both spin until it
     * is false before moving a car, so a turn about a world-space pivot is never applied to
     * view-space geometry.
     */
    boolean         wall  = true;
    /**
     * Marks that the player-1 camera has tilted over the top, which flipped alpha by half a turn
     * and switched eng into inverse mode.
     */
    boolean         inverse  = false;
    /**
     * When true the arrow keys steer car 1; when false they turn its camera instead.
     */
    boolean         moveplayer = true;

    boolean         wall2  = true;
    boolean         inverse2  = false;
    boolean         moveplayer2 = true;

    /**
     * Camera heading around the car in radians, kept in [0, 2π] by handleEvent; beta is the tilt,
     * starting at 45 degrees and held within ±90 degrees.
     */
    double      alpha;
    double          alpha2;
    double          beta = Math.PI/4;
    double          beta2 = Math.PI/4;

    /**
     * Point above the car's centre at height 100. run moves it by the same xplus, yplus as the
     * car, and a crash rebuilds it over the start cell.
     */
    Vektor      camerapos;
    Vektor      camerapos2;

    /**
     * Offset from camerapos to the eye. run rewrites x and y every frame as 100·cos(alpha) and
     * 100·sin(alpha), so only the zero z set in loadScreen carries over.
     */
    Vektor      cameraposplus;
    Vektor      cameraposplus2;

    Engine      eng;
    Engine      eng2;
    OpenLevel       ol;
    /**
     * Lets OpenLevel be shown only once per player when that player wins or loses.
     */
    boolean     endfirst = true;
    boolean     endfirst2 = true;

    /**
     * Cleared by Escape or window close; run finishes its current frame and then exits.
     */
    boolean     running = true;
    boolean     running2 = true;
    /**
     * Set when car 1's centre enters a code-5 cell and cleared when a lap is counted, so each lap
     * needs the marker between two visits to a start cell.
     */
    boolean         half = false;
    boolean         half2 = false;
    /**
     * Driving heading of car 1 in radians. The start value π/2 makes the first moves go toward
     * increasing y. Unlike alpha, it is not wrapped.
     */
    double          flyalpha = Math.PI/2;
    double          flyalpha2 = Math.PI/2;

    /**
     * Speed step, held between -5 and 15 by keyPressed; step moves the car 2·speed units per
     * frame.
     */
    int         speed;
    int             speed2;

    /**
     * Distance moved by the last step, reused by run to move the camera by the same amount.
     */
    double      xplus,yplus;
    double          xplus2,yplus2;

    /**
     * One pending steering code per player, consumed by the run loop. A newer key press in the
     * same frame overwrites an older one, and 0 means none.
     */
    int             keycodes1;
    int             keycodes2;



    /**
     * Order matters here. The engines must exist before loadScreen adds the cars to them, screen
     * must be allocated before it is filled, and build needs the filled grid. The thread starts
     * last, so run never sees a half-built state. The two 400-pixel views sit side by side below a
     * 40-pixel strip.
     */
    public XRace3D(OpenLevel ol,String name) {
        setLayout(null);
        this.ol  = ol;
        eng  = new Engine();
        eng2 = new Engine();
        eng.setStatus("");
        eng2.setStatus("");
                add(eng);
        add(eng2);
        eng.reshape(0,40,400,400);
        eng2.reshape(400,40,400,400);
        show();
        this.name = name;
        screen = new int[30][18];
        groupscreen = new Group[30][18];
        groupscreen2 = new Group[30][18];
        player = ObjectGenerator.getPlayer(Color.red);
        player2 = ObjectGenerator.getPlayer(Color.yellow);
        playerb = ObjectGenerator.getPlayer(Color.red);
        player2b = ObjectGenerator.getPlayer(Color.yellow);
        loadScreen();
        build();
        t = new Thread(this);
        t.start();
    }

    public void setWallOn() {
            wall = true;
    }

    public void setWallOff() {
            wall = false;
    }





    /**
     * Reads 540 bytes column by column, x outer and y inner, so the stream holds column 0 rows 0
     * to 17, then column 1, and so on. An exception ends reading quietly, and cells not yet read
     * keep the array default 0. The level needs a code 3 and a code 4 cell, because only those set
     * camerapos and camerapos2, which run dereferences.
     */
    public void loadScreen() {
        try {
            InputStream is = OpenLevel.getInputStream(name);
            for(int x=0; x<30; x++) {
                    for(int y=0; y<18; y++) {
                            screen[x][y] = is.read();
                            if(screen[x][y] == 3) {
                                    // A start cell at x=3, y=2 puts the car at (150, 100) and its
                                    // camera at (175, 125, 100).
                                    xpos = x*50;
                                    ypos = y*50;
                                    xstart = xpos;
                                    ystart = ypos;

                                    camerapos = new Vektor(xpos+25,ypos+25,100);
                                    cameraposplus = new Vektor(-Math.cos(alpha)*100,
                                                             -Math.sin(alpha)*100,0);

                                    // Shifts each model by the cell's corner so it sits on the
                                    // start cell; the car and its twin go into different engines.
                                    player.transform(xpos,ypos,0);
                                    eng.add(player);
                                    playerb.transform(xpos,ypos,0);
                                    eng2.add(playerb);
                            }
                            if(screen[x][y] == 4) {
                                    xpos2 = x*50;
                                    ypos2 = y*50;
                                    xstart2 = xpos2;
                                    ystart2 = ypos2;

                                    camerapos2 = new Vektor(xpos2+25,ypos2+25,100);
                                    cameraposplus2 = new Vektor(-Math.cos(alpha2)*100,
                                                             -Math.sin(alpha2)*100,0);

                                    player2.transform(xpos2,ypos2,0);
                                    eng2.add(player2);
                                    player2b.transform(xpos2,ypos2,0);
                                    eng.add(player2b);
                            }

                    }
            }
        } catch(Exception e) {
            ;
        }
    }

    /**
     * Each frame advances both cars and moves the cameras by their step. It then moves each scene
     * into view space, paints, waits 80 ms, undoes the view transform in reverse order and finally
     * applies the buffered keys.
     */
    public void run() {
        int i = 0;
        while(running) {
            step();
            step2();
            //statistik auf dem Display aendern
            eng.setStatus("Lap: " + treasures);
            eng2.setStatus("Lap: " + treasures2);
            // The camera follows the car by exactly the distance step just moved it.
            camerapos.transform(xplus,yplus,0);
            camerapos2.transform(xplus2,yplus2,0);

            // Requests garbage collection every 100 frames, which is at least every 8 seconds
            // given the 80 ms sleep.
            if(i >= 100) {
                i = 0;
                System.gc();
            }
            i++;

            // The eye sits 100 units from the point above the car in direction alpha, at the same
            // height; with alpha 0 and the car centre at (175, 125), the eye is at (275, 125,
            // 100).
            cameraposplus.x = Math.cos(alpha)*100;
            cameraposplus2.x = Math.cos(alpha2)*100;

            cameraposplus.y = Math.sin(alpha)*100;
            cameraposplus2.y = Math.sin(alpha2)*100;

            double cam_i_x = camerapos.x + cameraposplus.x;
            double cam_i_x2 = camerapos2.x + cameraposplus2.x;

            double cam_i_y = camerapos.y + cameraposplus.y;
            double cam_i_y2 = camerapos2.y + cameraposplus2.y;

            double cam_i_z = camerapos.z + cameraposplus.z;
            double cam_i_z2 = camerapos2.z + cameraposplus2.z;

            // These copies make the undo below use the same angles even if handleEvent changes
            // alpha or beta during the sleep.
            double alpha_i = alpha;
            double alpha_i2 = alpha2;

            double beta_i =beta;
            double beta_i2 = beta2;

            setWallOn();
            // Moves each whole scene so the eye sits at the origin. Because this changes the scene
            // itself, it must be reversed after painting, before step moves cars in world
            // coordinates again.
            eng.transform(-cam_i_x,-cam_i_y,-cam_i_z);
            eng2.transform(-cam_i_x2,-cam_i_y2,-cam_i_z2);

            // The view points back along alpha toward the car, so the heading is turned by half a
            // turn, and values past 2π are folded back: alpha 4 gives 4+π-2π ≈ 0.86.
            alpha_i += Math.PI;
            alpha_i2+= Math.PI;

            if(alpha_i>Math.PI*2) alpha_i = (alpha_i-2*Math.PI);
            if(alpha_i2>Math.PI*2) alpha_i2 = (alpha_i2-2*Math.PI);

            // Turns the scene about the vertical axis to the heading, then tilts it by beta. The
            // undo below applies the inverse steps in the opposite order (tilt, heading,
            // translation), which restores world coordinates up to rounding.
            eng.rotLeft(-alpha_i);
            eng2.rotLeft(-alpha_i2);
            eng.rotUp(beta_i);
            eng2.rotUp(beta_i2);

            eng.setOn();
            eng2.setOn();

            // repaint only schedules drawing, and the 80 ms sleep between setOn and setOff gives
            // both views time to draw the view-space scene.
            eng.repaint();
            eng2.repaint();
            try {
                Thread.sleep(80);
            } catch(Exception e) {
                ;
            }
            eng.setOff();
            eng2.setOff();

            eng.rotUp(-beta_i);
            eng2.rotUp(-beta_i2);

            eng.rotLeft(alpha_i);
            eng2.rotLeft(alpha_i2);
            eng.transform(cam_i_x,cam_i_y,cam_i_z);
            eng2.transform(cam_i_x2,cam_i_y2,cam_i_z2);
            // The scenes are back in world space, so buffered steering can now turn and accelerate
            // the cars; -100 tells each key handler to consume its stored code.
            setWallOff();
            keyPressed(-100);
            keyPressed2(-100);
        }
    }

    /**
     * Opens an 820 by 520 frame holding the OpenLevel panel; closing that frame exits the JVM.
     */
    public static void main(String args[]) {
        Frame f = new Frame("XRace3D") {
            public boolean handleEvent(Event e) {
                if(e.id == Event.WINDOW_DESTROY) System.exit(0);
                return false;
            }
        };
        OpenLevel ol = new OpenLevel();
        f.add(ol);
        f.resize(820,520);
        ol.init();
        ol.start();
        f.show();
    }

    /**
     * Car 1 uses the arrow keys and car 2 the letters x, s, c and y. In drive mode these are only
     * buffered as codes -1 to -4; in camera mode they change alpha and beta directly in 2-degree
     * steps. Returning false leaves the event unhandled for other components.
     */
    public boolean handleEvent(Event e) {
            if(e.id == Event.WINDOW_DESTROY) {
                    if(!(treasures == 3 || lifes <= 0 ||
                            treasures2 == 3 || lifes2 <= 0)) {
                    }
                    this.hide();
                    running = false;
            }
            if(e.id == Event.KEY_PRESS || e.id == Event.KEY_ACTION) {
                    // Escape stops the loop, hides the race and shows OpenLevel.app2.p1.
                    if(e.key == Event.ESCAPE) {
                            this.hide();
                            running = false;
                            OpenLevel.app2.p1.show();
                    }
                    if(e.key == Event.DOWN) {
                            if(moveplayer) {
                            keyPressed(-4);
                            } else {
                            // In camera mode each press tilts by 2 degrees. From 45 degrees the
                            // 23rd press reaches 91, which passes the top: beta is set to 88, the
                            // heading flips by π and inverse is set. After that the same key
                            // lowers beta again, so holding it rolls the camera over the car.
                            if(inverse == false) {
                                    beta += 2*Math.PI/180;
                                    if(beta > Math.PI/2) {
                                            beta = Math.PI/2 - 2*Math.PI/180;
                                            alpha += Math.PI;
                                            if(alpha > Math.PI*2)
                                                    alpha -= 2*Math.PI;
                                            inverse = true;
                                            eng.setInverseOn();
                                    }
                            } else {
                                    beta -= 2*Math.PI/180;
                                    if(beta < -Math.PI/2) {
                                            beta = -(Math.PI/2 - 2*Math.PI/180);
                                            alpha += Math.PI;
                                            if(alpha > Math.PI*2)
                                                    alpha -= 2*Math.PI;
                                            inverse = false;
                                            eng.setInverseOff();
                                    }
                            }
                            }
                    }
                    if(e.key == Event.UP) {
                            if(moveplayer) {
                            keyPressed(-3);
                            } else {
                            // UP moves beta opposite to DOWN in each mode, and crossing a limit
                            // also flips alpha by π, but these branches leave inverse as it was.
                            if(inverse == true) {
                                    beta += 2*Math.PI/180;
                                    if(beta > Math.PI/2) {
                                            beta = Math.PI/2 - 2*Math.PI/180;
                                            alpha += Math.PI;
                                            if(alpha > Math.PI*2)
                                                    alpha -= 2*Math.PI;
                                            inverse = true;
                                            eng.setInverseOn();
                                    }
                            } else {
                                    beta -= 2*Math.PI/180;
                                    if(beta < -Math.PI/2) {
                                            beta = -(Math.PI/2 - 2*Math.PI/180);
                                            alpha += Math.PI;
                                            if(alpha > Math.PI*2)
                                                    alpha -= 2*Math.PI;
                                            inverse = false;
                                            eng.setInverseOff();
                                    }
                            }
                            }
                    }

                    if(e.key == Event.RIGHT) {
                            if(moveplayer) {
                            keyPressed(-1);
                            } else {
                            // Heading steps of 2 degrees are wrapped into [0, 2π]; for example,
                            // 0.01 minus 0.035 becomes about 6.26.
                            alpha -= 2*Math.PI/180;
                            if(alpha < 0) alpha += Math.PI*2;
                            }
                    }
                    if(e.key == Event.LEFT) {
                            if(moveplayer) {
                            keyPressed(-2);
                            } else {
                            alpha += 2*Math.PI/180;
                            if(alpha > Math.PI*2) alpha -= Math.PI*2;
                            }
                    }

                    // Player 2's keys repeat player 1's logic on alpha2, beta2, inverse2 and eng2.
                    if(e.key == 'x') {
                            if(moveplayer2) {
                            keyPressed2(-4);
                            } else {
                            if(inverse2 == false) {
                                    beta2 += 2*Math.PI/180;
                                    if(beta2 > Math.PI/2) {
                                            beta2 = Math.PI/2 - 2*Math.PI/180;
                                            alpha2 += Math.PI;
                                            if(alpha2 > Math.PI*2)
                                                    alpha2 -= 2*Math.PI;
                                            inverse2 = true;
                                            eng2.setInverseOn();
                                    }
                            } else {
                                    beta2 -= 2*Math.PI/180;
                                    if(beta2 < -Math.PI/2) {
                                            beta2 = -(Math.PI/2 - 2*Math.PI/180);
                                            alpha2 += Math.PI;
                                            if(alpha2 > Math.PI*2)
                                                    alpha2 -= 2*Math.PI;
                                            inverse2 = false;
                                            eng2.setInverseOff();
                                    }
                            }
                            }
                    }
                    if(e.key == 's') {
                            if(moveplayer2) {
                            keyPressed2(-3);
                            } else {
                            if(inverse2 == true) {
                                    beta2 += 2*Math.PI/180;
                                    if(beta2 > Math.PI/2) {
                                            beta2 = Math.PI/2 - 2*Math.PI/180;
                                            alpha2 += Math.PI;
                                            if(alpha2 > Math.PI*2)
                                                    alpha2 -= 2*Math.PI;
                                            inverse2 = true;
                                            eng2.setInverseOn();
                                    }
                            } else {
                                    beta2 -= 2*Math.PI/180;
                                    if(beta2 < -Math.PI/2) {
                                            beta2 = -(Math.PI/2 - 2*Math.PI/180);
                                            alpha2 += Math.PI;
                                            if(alpha2 > Math.PI*2)
                                                    alpha2 -= 2*Math.PI;
                                            inverse2 = false;
                                            eng2.setInverseOff();
                                    }
                            }
                            }
                    }

                    if(e.key == 'c') {
                            if(moveplayer2) {
                            keyPressed2(-1);
                            } else {
                            alpha2 -= 2*Math.PI/180;
                            if(alpha2 < 0) alpha2 += Math.PI*2;
                            }
                    }
                    if(e.key == 'y') {
                            if(moveplayer2) {
                            keyPressed2(-2);
                            } else {
                            alpha2 += 2*Math.PI/180;
                            if(alpha2 > Math.PI*2) alpha2 -= Math.PI*2;
                            }
                    }
                    // Delete switches player 1 between steering the car and turning the camera;
                    // space does the same for player 2.
                    if(e.key == Event.DELETE) {
                            if(moveplayer) {
                                    moveplayer = false;
                            } else {
                                    moveplayer = true;
                            }
                    }
                    if(e.key == ' ') {
                            if(moveplayer2) {
                                    moveplayer2 = false;
                            } else {
                                    moveplayer2 = true;
                            }
                    }
            }
            return false;
    }


/**
 * -100 applies and clears the stored code, and any other value is only stored for the next frame.
 * Codes -1 and -2 turn the car and its driving heading by ±2 degrees, while -3 and -4 change speed
 * by one. Before moving anything it yields until wall is false, which already holds when run calls
 * it right after setWallOff.
 */
public void keyPressed(int key) {
    if(key == -100) {
        key = keycodes1;
        keycodes1 = 0;
        //  move left
        if(key == -1) {
                // The car turns about its centre: the pivot (xpos+25, ypos+25, -25) is moved to
                // the origin, rotated, then moved back, once for each engine's twin.
                flyalpha += 2*Math.PI/180;
                while(wall) {
                    try {
                        Thread.yield();
                    } catch(Exception e) {}
                }
                player.transform(-xpos-25,-ypos-25,25);
                player.rotLeft(2*Math.PI/180);
                player.transform(xpos+25,ypos+25,-25);

                playerb.transform(-xpos-25,-ypos-25,25);
                playerb.rotLeft(2*Math.PI/180);
                playerb.transform(xpos+25,ypos+25,-25);
        }
        if(key == -2) {
                flyalpha -= 2*Math.PI/180;
                while(wall) {
                    try {
                        Thread.yield();
                    } catch(Exception e) {}
                }
                player.transform(-xpos-25,-ypos-25,25);
                player.rotLeft(-2*Math.PI/180);
                player.transform(xpos+25,ypos+25,-25);
                playerb.transform(-xpos-25,-ypos-25,25);
                playerb.rotLeft(-2*Math.PI/180);
                playerb.transform(xpos+25,ypos+25,-25);
        }
        if(key == -3) {
                // speed only grows while it is at most 14 and only falls while it is at least -4,
                // so it stays between -5 and 15.
                if(speed <= 14) {
                    while(wall) {
                        try {
                            Thread.yield();
                        } catch(Exception e) {}
                    }
                    speed++;
                }
        }
        if(key == -4) {
                if(speed >= -4) {
                    while(wall) {
                        try {
                            Thread.yield();
                                    } catch(Exception e) {}
                            }
                    speed--;
                }
        }
    } else {
            keycodes1 = key;
    }
}
/**
 * Same as keyPressed for car 2, using keycodes2, flyalpha2, speed2 and the twins player2 and
 * player2b; it waits on the same wall flag.
 */
public void keyPressed2(int key) {
    if(key == -100) {
        key = keycodes2;
        keycodes2 = 0;
        //  move left
        if(key == -1) {
                flyalpha2 += 2*Math.PI/180;
                while(wall) {
                    try {
                        Thread.yield();
                    } catch(Exception e) {}
                }
                player2.transform(-xpos2-25,-ypos2-25,25);
                player2.rotLeft(2*Math.PI/180);
                player2.transform(xpos2+25,ypos2+25,-25);

                player2b.transform(-xpos2-25,-ypos2-25,25);
                player2b.rotLeft(2*Math.PI/180);
                player2b.transform(xpos2+25,ypos2+25,-25);
        }
        if(key == -2) {
                flyalpha2 -= 2*Math.PI/180;
                while(wall) {
                    try {
                            Thread.yield();
                    } catch(Exception e) {}
                }
                player2.transform(-xpos2-25,-ypos2-25,25);
                player2.rotLeft(-2*Math.PI/180);
                player2.transform(xpos2+25,ypos2+25,-25);
                player2b.transform(-xpos2-25,-ypos2-25,25);
                player2b.rotLeft(-2*Math.PI/180);
                player2b.transform(xpos2+25,ypos2+25,-25);
        }
        if(key == -3) {
                if(speed2 <= 14) {
                    while(wall) {
                        try {
                            Thread.yield();
                        } catch(Exception e) {}
                    }
                    speed2++;
                }
        }
        if(key == -4) {
                if(speed2 >= -4) {
                    while(wall) {
                            try {
                                    Thread.yield();
                            } catch(Exception e) {}
                    }
                    speed2--;
                }
        }
    } else {
            keycodes2 = key;
    }
}

/**
 * Puts one street tile on every cell of code 1, 3, 4 or 5 and one cube on each code-2 cell, placed
 * at the cell corner (50x, 50y), with a separate copy for each engine. Code-0 cells get no object.
 */
public void build() {
    for(int x=0; x<30; x++) {
            for(int y=0; y<18; y++) {
                    // befuellen des Levels mit Objekten
                    if(screen[x][y] == 1 || screen[x][y] == 3 ||
                      screen[x][y] == 4 || screen[x][y] == 5) {
                            //Strasse
                            groupscreen[x][y] =
                            ObjectGenerator.getStreet();
                            groupscreen[x][y].transform(
                                    x*50,y*50,0);
                            eng.add(groupscreen[x][y]);
                                    groupscreen2[x][y] =
                                    ObjectGenerator.getStreet();
                                    groupscreen2[x][y].transform(
                                        x*50,y*50,0);
                                    eng2.add(groupscreen2[x][y]);
                    }
                    if(screen[x][y] == 2) {
                            //Wand
                            groupscreen[x][y] = ObjectGenerator.getCube();
                            groupscreen[x][y].transform(x*50,y*50,0);
                            eng.add(groupscreen[x][y]);
                                    groupscreen2[x][y] =
                                            ObjectGenerator.getCube();
                                    groupscreen2[x][y].transform(
                                        x*50,y*50,0);
                                    eng2.add(groupscreen2[x][y]);
                    }
            }
    }
}

/**
 * Moves car 1 by its speed along flyalpha, then tests the new position. The cell under the centre
 * is checked for bounds, code 0, the marker and a lap; then four corners of a 30 by 30 square
 * inside the footprint are checked for walls. Win and crash handling follow.
 */
public void step() {
    // Object move

    xplus = Math.cos(flyalpha)*speed*2;
    // With speed 10 and flyalpha π/2, xplus ≈ 0 and yplus is 20.
    yplus = Math.sin(flyalpha)*speed*2;

    player.transform(xplus,yplus,0);

    playerb.transform(xplus,yplus,0);

    xpos += xplus;
    ypos += yplus;

    boolean collision = false;

    // Cell under the centre: xpos 60 and ypos 110 give centre (85, 135), which is cell (1, 2).
    int xFields = (int)((xpos+25)/50);
    int yFields = (int)((ypos+25)/50);

    // Bounds are tested before the grid is indexed, so a centre outside the 1500 by 900 track
    // counts as a crash rather than an index error. Because of the else-if chain, a lap counts
    // only when the centre is inside, not on code 0, and not on the marker.
    if(xpos < 0 || xpos+25 >= 50*30) {
        collision = true;
    } else if(ypos < 0 || ypos+25 >= 50*18) {
        collision = true;
    } else if(screen[xFields][yFields] == 0) {
        collision = true;
    } else if(screen[xFields][yFields] == 5) {
        half = true;
    } else if((screen[xFields][yFields] == 3
                    || screen[xFields][yFields] == 4) && half) {
        half = false;
        treasures++;
    }

    // Corners lie 10 and 40 units from the footprint's corner; with xpos 60 and ypos 110 they fall
    // in columns 1 and 2 and rows 2 and 3. Each corner is range-checked on its own, because the
    // tests above do not stop this code.
    int xleft = (int)((xpos+10)/50);
    int ytop = (int)((ypos+10)/50);
    int xright = (int)((xpos+40)/50);
    int ybottom = (int)((ypos+40)/50);

    if(xleft>=0&&xleft<30&&ytop>=0&&ytop<18)
            if(screen[xleft][ytop]==2)
                    collision = true;

    if(xleft>=0&&xleft<30&&ybottom>=0&&ybottom<18)
            if(screen[xleft][ybottom]==2)
                    collision = true;

    if(xright>=0&&xright<30&&ytop>=0&&ytop<18)
            if(screen[xright][ytop]==2)
                    collision = true;

    if(xright>=0&&xright<30&&ybottom>=0&&ybottom<18)
            if(screen[xright][ybottom]==2)
                    collision = true;

    // After the third lap the label is set every frame, endfirst lets OpenLevel show only once,
    // and the loop keeps running.
    if(treasures==3) {
            OpenLevel.app2.la.setText("Player 1 won!");
            if(endfirst) {
                endfirst = false;
                ol.show();
            }
    }

    // A crash costs a life. With lives left, the car and its twin return to the start and the
    // position and camera are reset. On the last life the loss is announced and, the first time,
    // step returns early.
    if(collision) {
            lifes--;
            if(lifes==0) {
                    OpenLevel.app2.la.setText("Player 1 lost!");
                    if(endfirst) {
                        endfirst = false;
                        ol.show();
                        return;
                    }
            } else {
                    // transform shifts relative to the current spot, so the cars move by start
                    // minus position: from (300, 140) back to a start at (150, 100), the shift is
                    // (-150, -40).
                    player.transform(xstart-xpos,ystart-ypos,0);
                    playerb.transform(xstart-xpos,ystart-ypos,0);
                    xpos = xstart;
                    ypos = ystart;
                    camerapos = new Vektor(xpos+25,ypos+25,100);
                    xdrift = 0;
                    ydrift = 0;
            }
    }
}




/**
 * Mirrors step for car 2, using its own fields on the same grid, with the same lap, crash and win
 * rules.
 */
public void step2() {
    // Object move

    xplus2 = Math.cos(flyalpha2)*speed2*2;
    yplus2 = Math.sin(flyalpha2)*speed2*2;

    player2.transform(xplus2,yplus2,0);

    player2b.transform(xplus2,yplus2,0);

    xpos2 += xplus2;
    ypos2 += yplus2;

    boolean collision = false;

    int xFields = (int)((xpos2+25)/50);
    int yFields = (int)((ypos2+25)/50);

    if(xpos2 < 0 || xpos2+25 >= 50*30) {
        collision = true;
    } else if(ypos2 < 0 || ypos2+25 >= 50*18) {
        collision = true;
    } else if(screen[xFields][yFields] == 0) {
        collision = true;
    } else if(screen[xFields][yFields] == 5) {
        half2 = true;
    } else if((screen[xFields][yFields] == 3
            || screen[xFields][yFields] == 4) && half2) {
        half2 = false;
        treasures2++;
    }

    int xleft = (int)((xpos2+10)/50);
    int ytop = (int)((ypos2+10)/50);
    int xright = (int)((xpos2+40)/50);
    int ybottom = (int)((ypos2+40)/50);

    if(xleft>=0&&xleft<30&&ytop>=0&&ytop<18)
            if(screen[xleft][ytop]==2)
                    collision = true;

    if(xleft>=0&&xleft<30&&ybottom>=0&&ybottom<18)
            if(screen[xleft][ybottom]==2)
                    collision = true;

    if(xright>=0&&xright<30&&ytop>=0&&ytop<18)
            if(screen[xright][ytop]==2)
                    collision = true;

    if(xright>=0&&xright<30&&ybottom>=0&&ybottom<18)
            if(screen[xright][ybottom]==2)
                    collision = true;

    if(treasures2 == 3) {
            OpenLevel.app2.la.setText("Player 2 won!");
            if(endfirst2) {
                endfirst2 = false;
                ol.show();
            }
    }

    if(collision) {
            lifes2--;
            if(lifes2==0) {
                    OpenLevel.app2.la.setText("Player 2 lost!");
                    if(endfirst2) {
                        endfirst2 = false;
                        ol.show();
                        return;
                    }
            } else {
                    player2.transform(xstart2-xpos2,ystart2-ypos2,0);
                    player2b.transform(xstart2-xpos2,ystart2-ypos2,0);
                    xpos2 = xstart2;
                    ypos2 = ystart2;
                    camerapos2 = new Vektor(xpos2+25,ypos2+25,100);
                    xdrift2 = 0;
                    ydrift2 = 0;
            }
    }
}
}
