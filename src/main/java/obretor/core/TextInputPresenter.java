package obretor.core;

/**
 * 时间选择器的文字输入方式: 按当前选中的字段 (时/分) 重设选中态.
 */
public interface TextInputPresenter {
    void resetChecked();
}
