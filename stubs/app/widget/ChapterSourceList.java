// Plain stand-in for a library part not identified here, which app.bridge.TaggedDelegate reads to build a component.
package app.widget;

public class ChapterSourceList {
    public Object firstSource;
    public Object secondSource;
    public Object thirdSource;
    public Object fourthSource;
    public Object firstModule;
    public Object secondModule;
    public Object timeSource;
}
