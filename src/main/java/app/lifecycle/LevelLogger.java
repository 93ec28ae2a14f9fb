/*
 * Prints to android.util.Log when forced, when the level is at least the threshold (INFO by
 * default), or when Log.isLoggable allows the tag.
 */
package app.lifecycle;

import android.util.Log;

public class LevelLogger {
    public int level = Log.INFO;

    public LevelLogger(){}

    public LevelLogger(int level) {
        this.level = level;
    }

    public boolean isEnabled(String tag, int level){
        return this.level <= level || Log.isLoggable(tag, level);
    }

    public void log(int level, String tag, String content, boolean force){
        if(force || isEnabled(tag,level)){
            Log.println(level,tag,content);
        }
    }

}
