package com.selvavio.ad2;

public class AdCacheStore extends AdCacheFile {
}
