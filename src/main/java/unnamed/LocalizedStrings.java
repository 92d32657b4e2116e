package unnamed;

import app.totality.Album;
import app.totality.Asset;
import app.totality.Language;
import app.totality.Login;
import app.totality.Messages;
import app.totality.Settings;

import java.util.Locale;

/**
 * The texts of one language, provided to the screens as the "Localized" composition local. language 0
 * is Simplified Chinese, 1 English, any other value Traditional Chinese; the records' untranslated
 * name is the Traditional Chinese one.
 */
public final class LocalizedStrings {
    public final int language;

    public LocalizedStrings(int language) {
        this.language = language;
    }

    /** The language of locale: zh-Hans (or zh in China and Singapore) is 0, other Chinese 2, any other 1. */
    public static LocalizedStrings of(Locale locale) {
        if (!locale.getLanguage().equals("zh")) {
            return new LocalizedStrings(1);
        }
        String script = locale.getScript();
        boolean simplified = script.equals("Hans") || script.isEmpty() && (locale.getCountry().equals("CN") || locale.getCountry().equals("SG"));
        return new LocalizedStrings(simplified ? 0 : 2);
    }

    public final String albumTitle(Album album) {
        return pick(album.nameCn, album.nameEn, album.name);
    }

    public final String assetTitle(Asset asset) {
        return pick(asset.nameCN, asset.nameEN, asset.name);
    }

    /** The label of the top bar action that opens route. */
    public final String routeLabel(Object route) {
        if (route instanceof Messages) {
            return pick("消息", "Messages", "訊息");
        } else if (route instanceof Settings) {
            return pick("设置", "Settings", "設定");
        } else if (route instanceof Language) {
            return pick("语言", "Language", "語言");
        } else if (route instanceof Login) {
            return pick("登录", "Log in", "登入");
        }
        return String.valueOf(route);
    }

    /** An empty translation falls back to the untranslated text. */
    private String pick(String simplified, String english, String traditional) {
        String text = language == 0 ? simplified : language == 1 ? english : traditional;
        return text == null || text.isEmpty() ? traditional : text;
    }
}
