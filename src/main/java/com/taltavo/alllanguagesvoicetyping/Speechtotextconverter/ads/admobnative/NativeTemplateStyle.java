package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.ads.admobnative;

/**
 * Look of a TemplateView. It carries no settings yet: the template draws with its defaults.
 */
public class NativeTemplateStyle {

    private NativeTemplateStyle() {
    }

    public static class Builder {

        public Builder() {
        }

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
