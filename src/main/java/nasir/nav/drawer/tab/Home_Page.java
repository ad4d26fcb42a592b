/*
 * Shows a grid of linked sites with a banner ad, and starts an ACTION_VIEW intent for the tapped
 * entry's link, sometimes after an interstitial ad. onCreateView fills gridArray, hands that same
 * list to CustomGridViewAdapter, registers the tap listener and then starts both ads. The tap
 * listener and requestNewInterstitial share mInterstitialAd. A tap shows the ad if one has loaded,
 * and closing the ad loads another and opens the link. The lifecycle overrides forward pause,
 * resume and destroy to the banner view.
 */
package nasir.nav.drawer.tab;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import nasir.bpm.data.CustomGridViewAdapter;
import nasir.bpm.data.Item;

public class Home_Page extends Fragment {

    /**
     * Created near the end of onCreateView, after the tap listener is registered, but taps can
     * only arrive once the view is on screen, so the field is set by then.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Kept as a field because the anonymous tap listener reads it; the adapter holds this same
     * list object, so adding or clearing here changes what the grid binds.
     */
    ArrayList<Item> gridArray = new ArrayList<Item>();

    GridView gridView;
    AdView mAdView;
    CustomGridViewAdapter customGridAdapter;

    public int click = 0;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With a null root the layout's top-level params are not resolved against a parent; the
        // returned view is attached to the container by the fragment machinery.
        View v = inflater.inflate(R.layout.gridview, null);

        // Grid order follows insertion order. The click handler uses the tapped position as an
        // index into this same list. The list outlives a recreated view, so it is refilled from empty.
        gridArray.clear();
        // Each Item pairs a drawable, a label and a link; 75 entries are added in all, so grid
        // positions run from 0 to 74, and position 0 maps to this first entry.
        gridArray.add(new Item(R.drawable.fb, "Facebook", "http://facebook.com"));
        gridArray.add(new Item(R.drawable.messenger, "Messenger", "https://www.facebook.com/messages/t/"));

        gridArray.add(new Item(R.drawable.twitter, "Twitter", "https://twitter.com"));
        gridArray.add(new Item(R.drawable.instagram, "Instagram", "https://instagram.com"));

        gridArray.add(new Item(R.drawable.linkedin, "LinkedIn", "http://Linkedin.com"));
        gridArray.add(new Item(R.drawable.pinterest, "Pinterest", "https://www.pinterest.com"));

        gridArray.add(new Item(R.drawable.skype, "Skype", "https://www.skype.com/en"));
        gridArray.add(new Item(R.drawable.telegram, "Telegram", "https://telegram.org"));

        gridArray.add(new Item(R.drawable.snapchat, "Snapchat", "https://www.snapchat.com/geofilters"));
        gridArray.add(new Item(R.drawable.youtube, "Youtube", "http://youtube.com"));

        gridArray.add(new Item(R.drawable.dailymotion, "Daily Motion", "http://dailymotion.com"));
        gridArray.add(new Item(R.drawable.meet_me, "Meet Me", "https://www.meetme.com"));

        gridArray.add(new Item(R.drawable.tumblr, "Tumblr", "http://tumblr.com"));
        gridArray.add(new Item(R.drawable.hitwe, "hitwe", "https://hitwe.com"));

        gridArray.add(new Item(R.drawable.gplus, "Google+", "https://plus.google.com"));
        gridArray.add(new Item(R.drawable.gmail, "Gmail", "https://www.gmail.com"));

        gridArray.add(new Item(R.drawable.yahoo, "Yahoo", "https://mail.yahoo.com"));
        gridArray.add(new Item(R.drawable.outlook, "Outlook", "https://login.live.com"));

        gridArray.add(new Item(R.drawable.hipchat, "Hip Chat", "https://www.hipchat.com"));
        gridArray.add(new Item(R.drawable.reddit, "Reddit", "https://m.reddit.com"));

        gridArray.add(new Item(R.drawable.tagged, "Tagged", "http://www.tagged.com"));
        gridArray.add(new Item(R.drawable.aol, "AOL", "https://mail.aol.com"));

        gridArray.add(new Item(R.drawable.skout, "Skout", "http://www.skout.com"));
        gridArray.add(new Item(R.drawable.meet_up, "Meet Up", "http://www.meetup.com"));

        gridArray.add(new Item(R.drawable.jaumo, "JAUMO", "https://www.jaumo.com/login"));
        gridArray.add(new Item(R.drawable.mig_me, "Mig Me", "http://mig.me/home"));

        gridArray.add(new Item(R.drawable.icq, "ICQ", "http://www.icq-chat.com"));
        gridArray.add(new Item(R.drawable.tuenti, "Tuenti", "https://www.tuenti.com/?m=Login"));

        gridArray.add(new Item(R.drawable.vkontakte, "VKontakte (VK)", "https://m.vk.com"));
        gridArray.add(new Item(R.drawable.nine_gag, "9 Gag", "http://9gag.com"));

        gridArray.add(new Item(R.drawable.hi_five, "Hi 5", "http://www.hi5.com"));
        gridArray.add(new Item(R.drawable.topface, "Top Face", "https://topface.com"));

        gridArray.add(new Item(R.drawable.mico, "Mico", "https://micous.com/en/home"));
        gridArray.add(new Item(R.drawable.lifehacker, "Life Hacker", "http://lifehacker.com"));

        gridArray.add(new Item(R.drawable.grape, "Grape", "https://chatgrape.com"));
        gridArray.add(new Item(R.drawable.cyworld, "CyWrold", "http://m.cyworld.com"));

        gridArray.add(new Item(R.drawable.imgur, "Imgur", "http://m.imgur.com"));
        gridArray.add(new Item(R.drawable.buzzfeed, "Buzzfeed", "http://www.buzzfeed.com"));

        gridArray.add(new Item(R.drawable.sound_cloud, "SoundCloud", "https://soundcloud.com"));
        gridArray.add(new Item(R.drawable.my_space, "MySpace", "http://myspace.com"));

        gridArray.add(new Item(R.drawable.path, "Path", "http://www.path.com"));
        gridArray.add(new Item(R.drawable.digg, "Digg", "http://digg.com"));

        gridArray.add(new Item(R.drawable.stumbleupon, "Stumbleupon", "http://stumbleupon.com"));
        gridArray.add(new Item(R.drawable.xanga, "Xanga", "http://xanga.com"));

        gridArray.add(new Item(R.drawable.netflix, "Netflix", "https://www.netflix.com"));
        gridArray.add(new Item(R.drawable.baddo, "Baddo", "https://m.badoo.com"));

        gridArray.add(new Item(R.drawable.classmates, "Classmate", "http://www.classmates.com"));
        gridArray.add(new Item(R.drawable.flixster, "Flixster", "http://www.flixster.com"));

        gridArray.add(new Item(R.drawable.waplog, "Waplog", "https://waplog.com"));
        gridArray.add(new Item(R.drawable.groupme, "Group Me", "https://groupme.com/en-US"));

        gridArray.add(new Item(R.drawable.deviantart, "Deviant Art", "http://www.deviantart.com"));
        gridArray.add(new Item(R.drawable.skyrock, "Skyrock", "http://www.skyrock.mobi"));

        gridArray.add(new Item(R.drawable.vine, "Vine", "https://vine.co"));
        gridArray.add(new Item(R.drawable.habbo, "Habbo", "https://www.habbo.com"));

        gridArray.add(new Item(R.drawable.fotolog, "Fotolog", "http://www.fotolog.net"));
        gridArray.add(new Item(R.drawable.blackplanet, "Black Planet", "http://www.blackplanet.com"));

        gridArray.add(new Item(R.drawable.gaia, "Gaia Online", "https://www.gaiaonline.com"));
        gridArray.add(new Item(R.drawable.box, "Box", "https://www.box.com"));

        gridArray.add(new Item(R.drawable.twoo, "Twoo", "https://m.twoo.com"));
        gridArray.add(new Item(R.drawable.lastfm, "Last.fm", "http://www.last.fm"));

        gridArray.add(new Item(R.drawable.noysi, "Noysi", "https://noysi.com/#/identity/sign-in"));
        gridArray.add(new Item(R.drawable.qzone, "Qzone", "http://www.qzone.qq.com"));

        gridArray.add(new Item(R.drawable.travian, "Travian", "http://www.travian.com"));
        gridArray.add(new Item(R.drawable.mylife, "My Life", "https://www.mylife.com"));

        gridArray.add(new Item(R.drawable.heart_it, "We Heart It", "http://weheartit.com"));
        gridArray.add(new Item(R.drawable.weibo, "Sina Weibo", "http://weibo.com/login"));

        gridArray.add(new Item(R.drawable.slack, "Slack", "https://slack.com"));
        gridArray.add(new Item(R.drawable.odnoklassniki, "Odnoklassniki", "http://m.ok.ru"));

        gridArray.add(new Item(R.drawable.flickr, "Flickr", "http://flickr.com"));
        gridArray.add(new Item(R.drawable.medium, "Medium", "https://medium.com"));

        gridArray.add(new Item(R.drawable.wayn, "WAYN", "http://www2.wayn.com"));
        gridArray.add(new Item(R.drawable.mymfb, "mymfb", "http://mymfb.com/mobile"));

        gridArray.add(new Item(R.drawable.yikyak, "yikyak", "http://www.yikyak.com/home"));
        gridArray.add(new Item(R.drawable.okcupid, "Okcupid", "https://www.okcupid.com"));

        gridArray.add(new Item(R.drawable.cyworld, "CyWrold", "http://m.cyworld.com"));

        // The row layout passed next must contain item_text and item_image, which the adapter
        // looks up in every newly inflated cell.
        gridView = (GridView) v.findViewById(R.id.gridView1);
        // Gridview adapter
        customGridAdapter = new CustomGridViewAdapter(getActivity(), R.layout.gridview_raw, gridArray);
        gridView.setAdapter(customGridAdapter);

        // One listener per created view; each tap decides between showing the interstitial and
        // opening the link at once.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {



                // Final so the AdListener below can capture it; a tap at position 2 reads the
                // third entry added above.
                final Item item = gridArray.get(position);

                // isLoaded stays false until the load started by requestNewInterstitial finishes,
                // so taps made just after the view appears open the link directly.
                if (mInterstitialAd.isLoaded()) {
                    // Showing the ad defers navigation to the listener installed below.
                    mInterstitialAd.show();
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getLink()));
                    startActivity(intent);
                }

                // Open the link once the interstitial is dismissed
                mInterstitialAd.setAdListener(new AdListener() {
                    // Every tap replaces this listener, even when no ad was shown, so onAdClosed
                    // uses the item from the most recent tap; it is installed right after show()
                    // returns, before the user can dismiss the ad.
                    public void onAdClosed() {
                        // Starts loading the next ad so that a later tap can show one again.
                        requestNewInterstitial();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getLink()));
                        startActivity(intent);
                    }
                });

            }
        });

        /* Ads................. */
        mAdView = (AdView) v.findViewById(R.id.adView);
        // The banner loads once per created view with a default request and no listener.
        AdRequest mAdRequest = new AdRequest.Builder().build();
        mAdView.loadAd(mAdRequest);


        // Built from the host activity, with the unit id read from the Interstitial_Ads_ID string
        // resource; the id has to be set before the first loadAd call.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.Interstitial_Ads_ID));

        // First load; until it completes, taps go straight to the link.
        requestNewInterstitial();
        return v;

    }

    /* Intertial Ads ................. */

    private void requestNewInterstitial() {
        // Called when the view is created and after each dismissal, building a fresh default
        // request every time.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

    }

    @Override
    public void onPause() {
        // mAdView is only assigned in onCreateView, so the null check covers a fragment paused
        // without a created view.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resume runs after the superclass call, mirroring onPause, which pauses the banner before
        // its superclass call.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner when the fragment itself is destroyed, with the same null guard as
        // onPause for a view that was never created.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
