package providers;

import templates.NativeTemplateStyle;

/** Provides a value by kind: 18 is the style of the native ad template. */
public final class StyleProvider {
    public final Object value;

    public StyleProvider(int kind) {
        this.value = kind == 18 ? new NativeTemplateStyle() : null;
    }
}
