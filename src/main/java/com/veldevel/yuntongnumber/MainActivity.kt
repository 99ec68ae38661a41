/*
 * Hosts the app's single Compose screen: the activity shows a themed, full-screen box with a
 * greeting for a fixed name, and a preview function draws the same greeting in the IDE.
 */
package com.veldevel.yuntongnumber

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.veldevel.yuntongnumber.ui.theme.YunTongNumberTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            YunTongNumberTheme {
                // The box fills the window, and Greeting sits at the box's default top-start
                // position.
                Box(modifier = Modifier.fillMaxSize()) {
                    Greeting(
                        name = "Android"
                    )
                }
            }
        }
    }
}

@Composable
fun Greeting(name: String, modifier: Modifier = Modifier) {
    Text(
        text = "Hello $name!",
        modifier = modifier
    )
}

/**
 * Renders only in the IDE, wrapped in the same theme so its colors match the running app.
 */
@Preview(showBackground = true)
@Composable
fun GreetingPreview() {
    YunTongNumberTheme {
        Greeting("Android")
    }
}
