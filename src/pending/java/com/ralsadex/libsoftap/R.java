package com.ralsadex.libsoftap;

public final class R {
    private R(){}
}
