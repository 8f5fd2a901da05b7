package obretor.core;

/**
 * 点击后要执行的动作 (ClickHandler 7 号分支).
 */
public interface ActionHolder {
    void trigger();
}
