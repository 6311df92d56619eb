/*
 * Draws a route sequence over the map's nodes in a Swing panel. Coordinates are scaled to the
 * panel's current size and each node gets a small circle. Consecutive path nodes are then joined
 * by lines, and the colour changes each time the path returns to its first node, which is taken as
 * the depot.
 */
package vrp;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JPanel;

public class PathView extends JPanel {
	ArrayList<Integer> drawedPath;
	Map drawedMap;

	public PathView(ArrayList<Integer> path, Map map) {
		this.drawedPath = path;
		this.drawedMap = map;
	}

	@Override
	public void paintComponent(Graphics g) {
		// -Double.MAX_VALUE is the lowest double, so any coordinate raises these.
		double maxX = -Double.MAX_VALUE;
		double maxY = -Double.MAX_VALUE;
		double minX = Double.MAX_VALUE;
		double minY = Double.MAX_VALUE;

		for (int node = 0; node < this.drawedMap.getNumNodes(); node++) {
			minX = Math.min(minX, this.drawedMap.getX(node));
			maxX = Math.max(maxX, this.drawedMap.getX(node));
			minY = Math.min(minY, this.drawedMap.getY(node));
			maxY = Math.max(maxY, this.drawedMap.getY(node));
		}

		int[] graphX = new int[this.drawedMap.getNumNodes()];
		int[] graphY = new int[this.drawedMap.getNumNodes()];

		// Scales linearly from the bounding box to the panel: with x running from 10 to 60 and a
		// width of 500, x=35 maps to 500*25/50 = 250. Swing's y axis points down, so a larger y is
		// drawn lower.
		for (int node = 0; node < this.drawedMap.getNumNodes(); node++) {
			graphX[node] = (int) (this.getWidth()
					* (this.drawedMap.getX(node) - minX) / (maxX - minX));
			graphY[node] = (int) (this.getHeight()
					* (this.drawedMap.getY(node) - minY) / (maxY - minY));
			g.drawOval(graphX[node], graphY[node], 4, 4);
		}

		ArrayList<Color> colorSet = new ArrayList<Color>();
		colorSet.add(Color.BLUE);
		colorSet.add(Color.DARK_GRAY);
		colorSet.add(Color.GREEN);
		colorSet.add(Color.LIGHT_GRAY);
		colorSet.add(Color.MAGENTA);
		colorSet.add(Color.ORANGE);
		colorSet.add(Color.PINK);
		colorSet.add(Color.RED);
		colorSet.add(Color.YELLOW);

		Iterator<Color> colors = colorSet.iterator();
		Color newCol = colors.next();
		g.setColor(newCol);

		int prec = -1;
		Iterator<Integer> it = this.drawedPath.iterator();
		prec = it.next();
		int depot = prec;

		while (it.hasNext()) {
			int j = it.next();
			int x1 = graphX[prec];
			int x2 = graphX[j];
			int y1 = graphY[prec];
			int y2 = graphY[j];
			g.drawLine(x1, y1, x2, y2);
			// The colour changes only after the line back into the depot, so each route from the
			// depot and back to it keeps one colour.
			if (j == depot) {
				// Cycle through the colors when there are more routes than colors
				if (!colors.hasNext())
					colors = colorSet.iterator();
				newCol = colors.next();
				g.setColor(newCol);
			}
			prec = j;
		}
	}
}
