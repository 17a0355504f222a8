package com.selvavio.open.widget.erase;

/** What an erase (scratch card) view reports to; its holders keep the view's text. */
public interface EraseCallback {
}
