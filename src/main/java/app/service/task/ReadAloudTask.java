package app.service.task;

import android.content.Context;
import android.content.Intent;

import io.legado.app.service.TTSReadAloudService;

/** Starts reading aloud from a page and a position of the open book. */
public class ReadAloudTask {
    private final Context context;

    public ReadAloudTask(Context context) {
        this.context = context;
    }

    public void readAloud(int pageIndex, int startPos, boolean play, boolean rewindToSentenceStart) {
        Intent intent = new Intent(context, TTSReadAloudService.class);
        intent.setAction(play ? "play" : "pause");
        intent.putExtra("pageIndex", pageIndex);
        intent.putExtra("startPos", startPos);
        intent.putExtra("rewindToSentenceStart", rewindToSentenceStart);
        context.startService(intent);
    }
}
