package io.legado.app.data.entities;

/** A bookmark: the chapter and the position in it. */
public class Bookmark {
    public int chapterIndex;
    public int chapterPos;
}
