/*
 * Tests this package's AppInitializer, which is given the androidx.startup provider's manifest
 * metadata to find initialisers. The first test reads that metadata and lets Robolectric create
 * the provider. It then checks that discovery runs ProcessLifecycleInitializer once and keeps its
 * result across a second discovery. The second test gives two initialisers that depend on each
 * other and expects a StartupException whose cause reports the cycle.
 */
package startup

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import androidx.startup.Initializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppInitializerTest {

    @Test
    fun discoversTheManifestInitialisersAndRunsEachOnce() {
        val app = RuntimeEnvironment.getApplication()
        val metadata = app.packageManager.getProviderInfo(
            ComponentName(app, InitializationProvider::class.java), PackageManager.GET_META_DATA
        ).metaData
        // The platform creates the manifest's start-up provider when the app starts; Robolectric
        // does so on first use.
        app.contentResolver.acquireContentProviderClient("${app.packageName}.androidx-startup")!!.close()
        val initializer = AppInitializer.getInstance(app)

        initializer.discoverComponents(metadata)
        val first = initializer.initialized[ProcessLifecycleInitializer::class.java]
        // ProcessLifecycleInitializer.create returns ProcessLifecycleOwner.get(), so sameness
        // shows the kept value is that initialiser's result.
        assertSame(ProcessLifecycleOwner.get(), first)

        initializer.discoverComponents(metadata)
        // Still one entry, holding the same object (checked below), so the second discovery
        // neither ran the initialiser again nor added another entry.
        assertEquals(1, initializer.initialized.size)
        assertSame(first, initializer.initialized[ProcessLifecycleInitializer::class.java])
    }

    class First : Initializer<String> {
        override fun create(context: Context) = "first"
        override fun dependencies(): List<Class<out Initializer<*>>> = listOf(Second::class.java)
    }

    class Second : Initializer<String> {
        override fun create(context: Context) = "second"
        override fun dependencies(): List<Class<out Initializer<*>>> = listOf(First::class.java)
    }

    @Test
    fun aDependencyCycleIsRefused() {
        val error = runCatching {
            // First depends on Second and Second on First, so initialising either one leads back
            // to itself.
            AppInitializer(RuntimeEnvironment.getApplication()).initialize(First::class.java, HashSet<Any>())
        }.exceptionOrNull()
        assertTrue(error is StartupException)
        assertTrue(error!!.cause!!.message!!.contains("Cycle detected"))
    }
}
