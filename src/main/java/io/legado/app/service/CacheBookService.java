package io.legado.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The chapter download service: extras "bookUrl", "start" and "end" queue those chapters of the book. */
public class CacheBookService extends Service {
    /** The chapter indices waiting to be downloaded, by book url. */
    public static final Map<String, List<Integer>> queue = new LinkedHashMap<>();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String bookUrl = intent.getStringExtra("bookUrl");
        int end = intent.getIntExtra("end", -1);
        synchronized (queue) {
            List<Integer> chapters = queue.computeIfAbsent(bookUrl, url -> new ArrayList<>());
            for (int index = intent.getIntExtra("start", 0); index <= end; index++) {
                if (!chapters.contains(index)) {
                    chapters.add(index);
                }
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
