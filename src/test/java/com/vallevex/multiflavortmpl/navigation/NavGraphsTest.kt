/*
 * Checks every SafeArgs Directions class of the app against the inflated navigation graphs, with
 * no NavController or fragments running. Every graph in R.navigation is inflated through a
 * NavigatorProvider whose fragment and dialog navigators only build destinations. Each Directions
 * class is found by scanning the compiled classes beside R, matched to its owner destination by
 * class name or graph id, and each of its static factories is called with placeholder arguments.
 * For every owner, the action must exist, its target must resolve as NavController would, and
 * every sent argument must be declared by the receiver with matching nullability and type. Every
 * gap is collected and reported in one assertion.
 */
package com.vallevex.multiflavortmpl.navigation

import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.vallevex.multiflavortmpl.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class NavGraphsTest {
    /**
     * The application Robolectric built for this test, used for resources and inflation.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun everyDirectionsActionIsOnItsOwnerAndReachesADestinationWithTheArgumentsItSends() {
        // Every public field of R.navigation is a graph resource id; each is inflated with the
        // inert provider, so no host is needed.
        val graphs = R.navigation::class.java.fields.map { NavInflater(app, provider()).inflate(it.getInt(null)) }
        // Flattens all graphs, including nested ones, into a single list of destinations.
        val all = graphs.flatMap { walk(it) }
        // A set, so a gap found once in each graph that includes the same destinations is reported
        // only once.
        val gaps = mutableSetOf<String>() // the included graphs repeat their destinations in every graph
        val directions = directionsClasses()
        // The lower bound fails the test when the class scan finds too few classes, so an empty
        // scan cannot pass.
        assertTrue("Directions classes found: ${directions.size}", directions.size >= 17)
        for (type in directions) {
            // A fragment's Directions class sits beside it with the suffix added, so removing the
            // suffix gives the owner's class name.
            val owner = type.name.removeSuffix("Directions")
            // A graph owns the Directions class named after its id, found by camel(); fragment and
            // dialog owners match by class name.
            val owners = all.filter { className(it) == owner || it is NavGraph && camel(it.id) == type.simpleName.removeSuffix("Directions") }
            if (owners.isEmpty()) gaps += "no destination for $owner"
            // Static methods returning NavDirections are the action factories.
            for (factory in type.methods.filter { Modifier.isStatic(it.modifiers) && NavDirections::class.java.isAssignableFrom(it.returnType) }) {
                // plain() gives each parameter a placeholder value of its type, or null for other
                // types.
                val made = factory.invoke(null, *factory.parameterTypes.map(::plain).toTypedArray()) as NavDirections
                for (from in owners) {
                    val where = "${type.simpleName}.${factory.name} from ${app.resources.getResourceEntryName(from.id)}"
                    val action = from.getAction(made.actionId)
                    if (action == null) { gaps += "$where: no action ${app.resources.getResourceEntryName(made.actionId)}"; continue }
                    // NavController looks the target up among the children of the owner's graph and of the graphs above it.
                    val scope = from as? NavGraph ?: from.parent!!
                    val target = scope.findNode(action.destinationId)
                        ?: generateSequence(scope) { it.parent }.firstOrNull { it.id == action.destinationId }
                    if (target == null) { gaps += "$where: destination ${app.resources.getResourceEntryName(action.destinationId)} not found"; continue }
                    // Arguments to a graph go to its start destination.
                    val receiver = (target as? NavGraph)?.let { it.findNode(it.startDestination)!! } ?: target
                    val sent = made.arguments
                    for (key in sent.keySet()) {
                        val declared = receiver.arguments[key]
                        // Every key the factory puts into its bundle must be declared by the
                        // receiving destination.
                        if (declared == null) gaps += "$where: ${app.resources.getResourceEntryName(receiver.id)} lacks argument $key"
                        else if (sent.get(key) == null && !declared.isNullable) gaps += "$where: $key is not nullable"
                        else declared.type[sent, key] // throws ClassCastException on a type the graph does not declare
                    }
                }
            }
        }
        assertTrue(gaps.joinToString("\n"), gaps.isEmpty())
    }

    private fun walk(d: NavDestination): List<NavDestination> = listOf(d) + ((d as? NavGraph)?.flatMap { walk(it) } ?: emptyList())

    /**
     * Gives the class name of a fragment or dialog destination, or null for a graph.
     */
    private fun className(d: NavDestination) =
        (d as? FragmentNavigator.Destination)?.className ?: (d as? DialogFragmentNavigator.Destination)?.className

    // SafeArgs names a graph's Directions class after the graph's id: library_nav_graph -> LibraryNavGraphDirections.
    private fun camel(id: Int) = app.resources.getResourceEntryName(id).split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }

    /**
     * Placeholders for the primitive and String parameters of the factories; any other type gets
     * null.
     */
    private fun plain(type: Class<*>): Any? = when (type) {
        String::class.java -> "x"
        java.lang.Boolean.TYPE -> false
        java.lang.Integer.TYPE -> 0
        java.lang.Long.TYPE -> 0L
        java.lang.Float.TYPE -> 0f
        else -> null
    }

    // The generated Directions classes of the app's own packages, found beside R in the compiled classes.
    private fun directionsClasses(): List<Class<*>> {
        // The path of R's class file relative to the class output root.
        val rPath = R::class.java.name.replace('.', '/') + ".class"
        // Finds R's class file on the system class path and strips the relative path, leaving the
        // root directory that holds the compiled classes.
        val root = File(ClassLoader.getSystemResource(rPath).toURI()).path.removeSuffix(rPath)
        // Names with $ are nested classes, which are skipped so only the top-level Directions
        // classes are loaded.
        return File(root).walk().filter { it.name.endsWith("Directions.class") && '$' !in it.name }
            .map { Class.forName(it.path.removePrefix(root).removeSuffix(".class").replace(File.separatorChar, '.')) }.toList()
    }

    /**
     * Graphs are built by the real NavGraphNavigator; the fragment and dialog navigators only
     * create destinations for the <fragment> and <dialog> tags.
     */
    private fun provider() = NavigatorProvider().apply {
        addNavigator(NavGraphNavigator(this))
        addNavigator(Fragments())
        addNavigator(Dialogs())
    }

    /** Makes the destinations of one kind for inflating; never navigates. */
    private open class Inert<D : NavDestination>(private val make: (Navigator<D>) -> D) : Navigator<D>() {
        /**
         * Creates a destination through the constructor lambda given for this kind.
         */
        override fun createDestination() = make(this)
        /**
         * Returns null and does nothing, since the test only inflates and reads graphs.
         */
        override fun navigate(destination: D, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?): NavDestination? = null
        override fun popBackStack() = false
    }

    /**
     * The name binds this navigator to the <fragment> tag in the graph XML.
     */
    @Navigator.Name("fragment")
    private class Fragments : Inert<FragmentNavigator.Destination>({ FragmentNavigator.Destination(it) })

    /**
     * The name binds this navigator to the <dialog> tag in the graph XML.
     */
    @Navigator.Name("dialog")
    private class Dialogs : Inert<DialogFragmentNavigator.Destination>({ DialogFragmentNavigator.Destination(it) })
}
