/*
 * Inflates the home layout and resolves its views once, in the private constructor. The drawer
 * layout serves both as root and as drawerLayout. The drawer menu and the toolbar are first found
 * by id, then searched by the nested MainMenu and Toolbar classes, so their ids only need to be
 * unique within those subtrees.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

import translation.voice.all.language.translator.photo.translate.R;

/** View binding of MainActivity's layout (R.layout.activity_main). */
public final class MainBinding {
    private final DuoDrawerLayout root;
    /**
     * The same object as root. It is exposed publicly under this name, while root stays private
     * behind getRoot.
     */
    public final DuoDrawerLayout drawerLayout;
    public final FrameLayout bannerContainer;
    public final View skeletonHomeBanner;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final MainMenu mainMenu;
    public final Toolbar toolbar;

    /** The drawer menu. */
    public static final class MainMenu {
        public final View menuSubscription;
        public final View menuPremium;
        public final TextView menuVersion;

        MainMenu(View root) {
            menuSubscription = root.findViewById(R.id.menu_subscription);
            menuPremium = root.findViewById(R.id.menu_premium);
            menuVersion = root.findViewById(R.id.menuVersion);
        }
    }

    /** The home toolbar. */
    public static final class Toolbar {
        public final View btnAction;
        public final ImageView ivHambergur;
        public final ImageView imageMenu;
        public final View btnTranslate;

        Toolbar(View root) {
            btnAction = root.findViewById(R.id.btnAction);
            ivHambergur = root.findViewById(R.id.ivHambergur);
            imageMenu = root.findViewById(R.id.imageMenu);
            btnTranslate = root.findViewById(R.id.btnTranslate);
        }
    }

    private MainBinding(DuoDrawerLayout root) {
        this.root = root;
        drawerLayout = root;
        bannerContainer = root.findViewById(R.id.bannerContainer);
        skeletonHomeBanner = root.findViewById(R.id.skeletonHomeBanner);
        textView1 = root.findViewById(R.id.textView1);
        textView2 = root.findViewById(R.id.textView2);
        textView3 = root.findViewById(R.id.textView3);
        textView4 = root.findViewById(R.id.textView4);
        // If R.id.mainMenu or R.id.toolbar is missing, findViewById returns null and the nested
        // constructors throw NullPointerException on their first lookup. Construction then fails
        // instead of leaving null fields.
        mainMenu = new MainMenu(root.findViewById(R.id.mainMenu));
        toolbar = new Toolbar(root.findViewById(R.id.toolbar));
    }

    public DuoDrawerLayout getRoot() {
        return root;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // The cast requires activity_main's top element to be a DuoDrawerLayout. The view is
        // inflated without a parent, so the caller must attach it.
        return new MainBinding((DuoDrawerLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
