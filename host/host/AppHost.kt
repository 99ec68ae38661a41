/*
 * Runs the app once as a JUnit test under Robolectric on a 411 by 891 dp screen, printing the
 * screen after launch and after each step.
 */
package host

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start command's entry (run.sh): launches the app and follows the steps file given as -Dsteps. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppHost {
    @Test
    fun run() {
        val d = AppDriver()
        println("backend stand-in on 127.0.0.1:${d.server.port()}")
        d.launch().print()
        // With no steps property, or an empty one, the app only waits 3000 ms.
        val steps = System.getProperty("steps")?.takeIf { it.isNotEmpty() }?.let { File(it).readLines() } ?: listOf("wait 3000")
        for (line in steps) {
            if (line.isBlank() || line.startsWith("#")) continue
            println("> $line")
            // A failing step is printed and the run goes on, still printing the screen.
            try { d.step(line) } catch (e: Exception) { println("step failed: $e") }
            d.print()
        }
        d.stop()
    }
}
