/*
 * Starts the login prompt through its flavour subclass with the intent built by createIntent plus
 * two video image extras. It checks that the title, message and register button show the intent's
 * texts, that the footnote is hidden and that the image and app bar carry the expected transition
 * names. It also checks that the action bar is titled with the log_in string and that back
 * finishes the screen.
 */
package com.welravel.sportnews.feature.login_prompt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.sky.sportnews.R;

@RunWith(RobolectricTestRunner.class)
public class LoginPromptTest {

    @Test
    public void thePromptShowsWhatTheListAsksForAndBackCloses() {
        // What the video list sends for a locked video.
        Intent intent = LoginPromptActivity.createIntent(RuntimeEnvironment.getApplication(),
                "Log in to watch", "Goals of the day", "Create account");
        // Of these two extras only the transition name is asserted below, where it is expected on
        // the prompt's image view.
        intent.putExtra("video_url", "https://images.example/video/{width}x{height}/goals.jpg");
        intent.putExtra("video_image_transisition_name", "video_image_7");

        // The activity is built as FlavourLoginPromptActivity while the intent comes from the base
        // class's createIntent; the result is used through the base type.
        LoginPromptActivity prompt = Robolectric.buildActivity(FlavourLoginPromptActivity.class, intent).setup().get();

        assertEquals("Log in to watch", ((TextView) prompt.findViewById(R.id.login_prompt_title)).getText().toString());
        assertEquals("Goals of the day", ((TextView) prompt.findViewById(R.id.login_prompt_message)).getText().toString());
        assertEquals("Create account", ((TextView) prompt.findViewById(R.id.login_prompt_register_btn)).getText().toString());
        // With these extras the footnote is gone rather than merely invisible, so it takes no
        // space.
        assertEquals(View.GONE, prompt.findViewById(R.id.login_prompt_footnote).getVisibility());
        assertEquals("video_image_7", prompt.findViewById(R.id.login_prompt_image).getTransitionName());
        assertEquals("appBar", prompt.findViewById(R.id.appbarlayout).getTransitionName());
        assertEquals(prompt.getString(R.string.log_in), prompt.getSupportActionBar().getTitle().toString());

        prompt.onBackPressed();
        assertTrue(prompt.isFinishing());
    }
}
