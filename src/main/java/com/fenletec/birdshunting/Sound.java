/*
 * Keeps one SoundPool of up to three streams and, per slot, the stream id of its latest play,
 * which stopSound stops; loadSound must run before either, as it makes the pool.
 */
package com.fenletec.birdshunting;

import android.content.Context;
import android.media.SoundPool;

/** Short sounds through one SoundPool, by number; number 2 is the button click. */
public class Sound {

    static SoundPool pool;
    private static final int[] sounds = new int[3];
    private static final int[] streams = new int[3];

    public static void loadSound(Context ctx) {
        pool = new SoundPool.Builder().setMaxStreams(3).build();
        sounds[2] = pool.load(ctx, R.raw.click, 1);
    }

    public static void playSound(int n) {
        streams[n] = pool.play(sounds[n], 1, 1, 1, 0, 1);
    }

    public static void stopSound(int n) {
        pool.stop(streams[n]);
    }
}
