package com.selvavio.model;

public final class ImageMaterial extends AdMaterial {
}
