/*
 * Registers the thirteen routes of group App with ARouter. loadInto fills the atlas map, keyed by
 * route path, with one RouteMeta per screen: nine activities and four fragments. Every entry goes
 * through put, so all of them share group App and the same priority and extra values. Paths are
 * map keys, so a lookup must match their exact case, for example /App/RDLAYER/Aboutus.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.valrolix.szkudou.layer.alayer.excessive.ExcessiveActivity;
import com.valrolix.szkudou.layer.alayer.main.MainActivity;
import com.valrolix.szkudou.layer.alayer.welcome.WelcomeActivity;
import com.valrolix.szkudou.layer.blayer.main.MainFragment;
import com.valrolix.szkudou.layer.clayer.cyclopedia.CyclopediaFragment;
import com.valrolix.szkudou.layer.clayer.home.HomeFragment;
import com.valrolix.szkudou.layer.clayer.me.MeFragment;
import com.valrolix.szkudou.layer.dlayer.aboutus.AboutUsActivity;
import com.valrolix.szkudou.layer.dlayer.blood.BloodActivity;
import com.valrolix.szkudou.layer.dlayer.feedback.FeedBackActivity;
import com.valrolix.szkudou.layer.dlayer.more.MoreActivity;
import com.valrolix.szkudou.layer.dlayer.picture.PictureActivity;
import com.valrolix.szkudou.layer.dlayer.web.WebActivity;
import java.util.Map;

/**
 * Every route of the group "App", by the paths the code builds.
 */
public class ARouter$$Group$$App implements IRouteGroup {
  /**
   * Called with the atlas for group App. A second put with a path already used would replace the
   * earlier entry in the map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    put(atlas, RouteType.ACTIVITY, WelcomeActivity.class, "/App/Alayer/Welcome");
    put(atlas, RouteType.ACTIVITY, MainActivity.class, "/App/Alayer/Main");
    put(atlas, RouteType.ACTIVITY, BloodActivity.class, "/App/Alayer/Blood");
    put(atlas, RouteType.ACTIVITY, ExcessiveActivity.class, "/App/Alayer/Excessive");
    // These four are fragment routes. Their RouteType tells ARouter to hand back an instance
    // instead of starting an activity.
    put(atlas, RouteType.FRAGMENT, MainFragment.class, "/App/Blayer/Main");
    put(atlas, RouteType.FRAGMENT, HomeFragment.class, "/App/Clayer/Home");
    put(atlas, RouteType.FRAGMENT, CyclopediaFragment.class, "/App/Clayer/Cyclopedia");
    put(atlas, RouteType.FRAGMENT, MeFragment.class, "/App/Clayer/Me");
    put(atlas, RouteType.ACTIVITY, PictureActivity.class, "/App/RDLAYER/Picture");
    put(atlas, RouteType.ACTIVITY, FeedBackActivity.class, "/App/RDLAYER/FeedBack");
    put(atlas, RouteType.ACTIVITY, AboutUsActivity.class, "/App/RDLAYER/Aboutus");
    put(atlas, RouteType.ACTIVITY, MoreActivity.class, "/App/RDLAYER/More");
    put(atlas, RouteType.ACTIVITY, WebActivity.class, "/App/RDLAYER/Web");
  }

  private static void put(Map<String, RouteMeta> atlas, RouteType type, Class<?> target, String path) {
    // Builds the meta with the path itself and group App. It passes -1 as the priority and
    // Integer.MIN_VALUE as the extra, following the argument order of RouteMeta.build.
    atlas.put(path, RouteMeta.build(type, target, path, "App", -1, Integer.MIN_VALUE));
  }
}
