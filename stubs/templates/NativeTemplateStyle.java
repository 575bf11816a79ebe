// Stand-in for the ad SDK: no network and no real ads.
package templates;

public class NativeTemplateStyle {
}
