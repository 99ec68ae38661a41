/*
 * Wraps content in MaterialTheme with a colour scheme chosen from the dark flag and the platform
 * version, plus the shared Typography. The same chosen scheme is then reused for the status bar,
 * so the bar colour matches that scheme's primary. The window changes run inside SideEffect after
 * each successful composition and are skipped in edit mode (layout preview).
 */
package com.veldevel.yuntongnumber.ui.theme

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

private val DarkColorScheme = darkColorScheme(
    primary = Purple80,
    secondary = PurpleGrey80,
    tertiary = Pink80
)

private val LightColorScheme = lightColorScheme(
    primary = Purple40,
    secondary = PurpleGrey40,
    tertiary = Pink40
)

@Composable
fun YunTongNumberTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    // Dynamic color is available on Android 12+
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    // Dynamic schemes come from the device wallpaper and need API 31 (S); on older devices, or
    // when dynamicColor is false, the fixed schemes above are used.
    val colorScheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }
    val view = LocalView.current
    if (!view.isInEditMode) {
        SideEffect {
            // The cast assumes the composition is hosted by an Activity; any other context type
            // would throw ClassCastException here.
            val window = (view.context as Activity).window
            window.statusBarColor = colorScheme.primary.toArgb()//设置状态栏的颜色为主题色
            // A true value asks for dark status bar icons; tying it to darkTheme suits the fixed
            // schemes, where the dark scheme's primary is the light Purple80 and the light
            // scheme's primary is the dark Purple40.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars =
                darkTheme //使用深色的状态栏图标
        }
    }
    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}
