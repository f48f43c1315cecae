/*
 * Reads a TXT book as UTF-8 on first use and caches the split as title and text pairs.
 * getChapterList turns the pairs into BookChapter rows whose urls carry the pair index, and
 * getContent parses that index back to return the text. The static current field holds at most one
 * open file, and release clears it only while it still points at the given file.
 */
package localbook;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import app.util.lazy.ConstantProvider;
import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookChapter;
import kotlin.text.Regex;

/**
 * The open local book: a TXT file split into chapters at its title lines. A line is a title when,
 * without its spaces (ConstantProvider kind 0) and brackets (kind 3), it starts with a chapter
 * number (kind 2) and holds a word (kind 1). Text before the first title is a chapter named after
 * the file. A chapter's url is the book's url and its index after '#'.
 */
public final class LocalBookFile {
    public static LocalBookFile current;

    /**
     * The four patterns are built once, when the class loads, and shared by every instance.
     */
    private static final Regex SPACES = (Regex) new ConstantProvider(0).invoke();
    private static final Regex NON_WORD = (Regex) new ConstantProvider(1).invoke();
    private static final Regex CHAPTER_NUMBER = (Regex) new ConstantProvider(2).invoke();
    private static final Regex BRACKETS = (Regex) new ConstantProvider(3).invoke();

    public final String bookUrl;
    public Book book;
    private ArrayList<String[]> chapters;

    public LocalBookFile(Book book) {
        this.book = book;
        this.bookUrl = book.getBookUrl();
    }

    static boolean isTitle(String line) {
        // Spaces are removed before brackets, and the length limit and tests apply to this compact
        // form, so a line padded with spaces can still count as a title.
        String compact = BRACKETS.replace(SPACES.replace(line, ""), "");
        // A line is refused when it is empty after compaction, longer than 50 characters, lacks a
        // chapter number, or holds only what NON_WORD removes.
        return !compact.isEmpty() && compact.length() <= 50 && CHAPTER_NUMBER.containsMatchIn(compact)
                && !NON_WORD.replace(compact, "").isEmpty();
    }

    /** The chapters' titles and texts, read once; empty when the file can't be read. */
    private ArrayList<String[]> chapters() {
        // The list is cached even when empty, so an unreadable file is not read again on later
        // calls.
        if (chapters != null) {
            return chapters;
        }
        chapters = new ArrayList<>();
        String text;
        try {
            text = new String(Files.readAllBytes(new File(bookUrl).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // chapters already points at the empty list, so the failed read is remembered.
            return chapters;
        }
        String title = new File(bookUrl).getName();
        StringBuilder content = new StringBuilder();
        // The -1 limit keeps trailing empty lines, and the pattern splits on both LF and CRLF
        // endings.
        for (String line : text.split("\r?\n", -1)) {
            if (isTitle(line)) {
                // Text before the first title is kept only when it is not blank, so a file that
                // opens with a title gets no empty first chapter; that first chapter's title is
                // the file name with its extension.
                if (!chapters.isEmpty() || !content.toString().trim().isEmpty()) {
                    chapters.add(new String[]{title, content.toString().trim()});
                }
                title = line.trim();
                content.setLength(0);
            } else {
                // Lines are joined again with LF, so a CRLF file loses its carriage returns.
                content.append(line).append('\n');
            }
        }
        // The last chapter is always added: a file with no titles becomes one chapter named after
        // the file, and an empty file gives one chapter with empty text.
        chapters.add(new String[]{title, content.toString().trim()});
        return chapters;
    }

    public static ArrayList<BookChapter> getChapterList(LocalBookFile file) {
        ArrayList<BookChapter> list = new ArrayList<>();
        ArrayList<String[]> chapters = file.chapters();
        for (int i = 0; i < chapters.size(); i++) {
            // Example: with bookUrl /books/a.txt the third chapter's url is /books/a.txt#2.
            BookChapter chapter = new BookChapter(chapters.get(i)[0], file.bookUrl + "#" + i, false);
            chapter.setBookUrl(file.bookUrl);
            chapter.index = i;
            list.add(chapter);
        }
        return list;
    }

    /** The chapter's text, or null when it isn't in the file. */
    public static String getContent(LocalBookFile file, BookChapter chapter) {
        String url = chapter.getUrl();
        ArrayList<String[]> chapters = file.chapters();
        try {
            // The index is whatever follows the last '#'; a url without '#' is parsed whole, which
            // throws for a path, and the catch gives null.
            int index = Integer.parseInt(url.substring(url.lastIndexOf('#') + 1));
            return index < chapters.size() ? chapters.get(index)[1] : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Closes the file: it is no longer the open one. */
    public static void release(LocalBookFile file) {
        if (current == file) {
            current = null;
        }
    }
}
