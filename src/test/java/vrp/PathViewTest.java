/*
 * Writes a three-node instance with only negative coordinates to a temporary file, loads it, draws
 * a closed tour onto a 500 by 500 image and checks that a line reaches the right edge.
 */
package vrp;

import static org.junit.Assert.assertNotEquals;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class PathViewTest {

	@Test
	public void negativeCoordinatesSpanThePanel() throws Exception {
		Path file = Files.createTempFile("negative", ".vrp");
		Files.write(file, Arrays.asList("DIMENSION : 3", "NODE_COORD_SECTION",
				"1 -1000 -1000", "2 -900 -950", "3 -950 -900"));
		Map map = new Map(file.toString());
		// Deleting the file here is fine, because the constructor has already read it fully and
		// closed it.
		Files.delete(file);
		PathView view = new PathView(new ArrayList<Integer>(Arrays.asList(0,
				1, 2, 0)), map);
		view.setSize(500, 500);
		BufferedImage image = new BufferedImage(500, 500,
				BufferedImage.TYPE_INT_RGB);
		view.paintComponent(image.createGraphics());
		// the line to the rightmost node reaches the panel's right edge
		assertNotEquals(0, image.getRGB(499, 250) & 0xFFFFFF);
	}
}
