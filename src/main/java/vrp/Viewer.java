/*
 * Opens a 500x500 window, centred on the screen, that draws the given path over the map; closing
 * the window ends the program.
 */
package vrp;

import java.util.ArrayList;

import javax.swing.JFrame;

public class Viewer extends JFrame {
	PathView pathView;

	public Viewer(PheromonedMap map, ArrayList<Integer> path) {
		this.setTitle("vrp viewer");
		this.setSize(500, 500);
		this.setLocationRelativeTo(null);
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		this.pathView = new PathView(path, map);
		this.setContentPane(pathView);
		this.setVisible(true);
	}
}
