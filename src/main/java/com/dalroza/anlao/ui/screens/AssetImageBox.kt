package com.dalroza.anlao.ui.screens

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/** An image of the app's assets at [path], [size] dp square; an empty panel when the file is missing. */
@Composable
fun AssetImageBox(path: String, size: Int, contentDescription: String) {
    val assets = LocalContext.current.assets
    val image: ImageBitmap? = remember(path) {
        runCatching { assets.open(path).use { BitmapFactory.decodeStream(it)?.asImageBitmap() } }.getOrNull()
    }
    if (image != null) {
        Image(image, contentDescription, Modifier.size(size.dp))
    } else {
        Box(Modifier.size(size.dp).background(BgPanel, RoundedCornerShape(4.dp)))
    }
}
