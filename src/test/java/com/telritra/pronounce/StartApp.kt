package com.telritra.pronounce

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telritra.pronounce.features.main.MainPronounceActivity
import java.io.File
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The README's start command (not part of the test run): the application from the manifest, then
 * the launcher screen; prints the texts it shows and saves a picture of it to target/main-screen.png.
 * The remote lists (our apps, languages, translations) are read from the stand-ins in stubs/remote.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun start() {
        listOf("ourAppsUrl" to "our-apps.json", "languagesUrl" to "languages.json",
            "translationUrl" to "translations/{lang}.json").forEach { (key, path) ->
            GlobalContext.get().setProperty(key, "file:" + File("stubs/remote/$path").absolutePath)
        }
        val activity = Robolectric.buildActivity(MainPronounceActivity::class.java).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcv_main_vowels)
        // the "our app" row comes first; the native languages are offered on a first start
        waitFor { list.adapter!!.itemCount > 0 && list.adapter!!.getItemViewType(0) == 0 &&
            ShadowAlertDialog.getLatestAlertDialog() != null }
        println("Native languages offered: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).items.joinToString())
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        printTexts(root)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/main-screen.png")
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
