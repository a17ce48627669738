package com.dorrilix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.function.ToIntFunction;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

/**
 * Runs the game in the desktop backend frame by frame. Before each frame's render the current step runs
 * until it returns true. Taps and the back key reach the screens through a proxy over the backend's input.
 */
public class StartTest {
	
	interface Step {
		boolean run (Start game);
	}
	
	static boolean tap, back, backJust;
	
	/** The back key goes down in this frame and stays held. */
	static final Step pressBack = game -> {
		back = backJust = true;
		return true;
	};
	
	static Start run (Step... steps) {
		final ArrayDeque<Step> left = new ArrayDeque<Step>(Arrays.asList(steps));
		tap = back = backJust = false;
		Start game = new Start() {
			int frames;
			
			@Override
			public void render () {
				final Input real = Gdx.input;
				Gdx.input = (Input)Proxy.newProxyInstance(Input.class.getClassLoader(), new Class[] {Input.class}, (proxy, m, a) -> {
					if (m.getName().equals("justTouched")) return tap;
					if (m.getName().equals("isKeyPressed") && (Integer)a[0] == Keys.BACK) return back;
					if (m.getName().equals("isKeyJustPressed") && (Integer)a[0] == Keys.BACK) return backJust;
					return m.invoke(real, a);
				});
				tap = backJust = false;
				if (left.isEmpty()) Gdx.app.exit();
				else if (left.peek().run(this)) left.remove();
				assertTrue("too many frames", ++frames < 1000);
				super.render();
			}
		};
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(Start.WIDTH, Start.HEIGHT);
		new Lwjgl3Application(game, config);
		return game;
	}
	
	/** Touches down and up at the centre of the menu button with this label once it has slid in. */
	static Step press (final String label) {
		return game -> {
			Stage stage = (Stage)Gdx.input.getInputProcessor();
			for (Actor b : stage.getActors()) {
				if (b.hasActions() || !((TextButton)b).getText().toString().equals(label)) continue;
				Vector2 c = stage.stageToScreenCoordinates(b.localToStageCoordinates(new Vector2(b.getWidth() / 2, b.getHeight() / 2)));
				stage.touchDown((int)c.x, (int)c.y, 0, 0);
				stage.touchUp((int)c.x, (int)c.y, 0, 0);
				return true;
			}
			return false;
		};
	}
	
	/**
	 * Opens the screen behind a menu button and taps through its examples; the ten answers must be the values
	 * of the examples shown. One more tap follows the answers, and must not make an example.
	 */
	static <T extends Screen> void play (String label, final Class<T> type, final ToIntFunction<T> index, Function<T, int[]> answers,
		final ToIntFunction<T> value) {
		final int[] shown = new int[10];
		Start game = run(press(label), g -> {
			T s = type.cast(g.getScreen());
			int i = index.applyAsInt(s);
			if (i < 11) shown[i - 1] = value.applyAsInt(s);
			tap = true;
			return i == 11;
		});
		T s = type.cast(game.getScreen());
		assertEquals(11, index.applyAsInt(s));
		assertArrayEquals(shown, Arrays.copyOf(answers.apply(s), 10));
	}
	
	@Test
	public void startShowsTheMenuWithThreeButtons () {
		run(game -> {
			assertTrue(game.getScreen() instanceof MainMenu);
			String labels = "";
			for (Actor b : ((Stage)Gdx.input.getInputProcessor()).getActors()) labels += ((TextButton)b).getText() + " ";
			assertEquals("Умножение Деление Действия ", labels);
			return true;
		});
	}
	
	@Test
	public void multiplicationAnswersAreTheProducts () {
		play("Умножение", Umnozh.class, u -> u.index, u -> u.ar, u -> u.ex1 * u.ex2);
	}
	
	@Test
	public void divisionIsExactAndAnswersAreTheQuotients () {
		play("Деление", Delen.class, d -> d.index, d -> d.ar, d -> {
			assertEquals(0, d.ex1 % d.ex2);
			return d.ex1 / d.ex2;
		});
	}
	
	@Test
	public void mixedAnswersAreTheValuesAsShown () {
		play("Действия", Deistv.class, d -> d.index, d -> d.ar, d -> {
			assertEquals(0, d.ex2 % d.ex4);
			return (d.plus ? d.ex1 + d.ex3 : d.ex1 * d.ex3) - d.ex2 / d.ex4;
		});
	}
	
	@Test
	public void backOnAnExampleReturnsToTheMenuThatStaysWhileHeld () {
		final Screen[] menu = new Screen[1];
		final int[] frames = {0};
		run(press("Деление"), pressBack, game -> {
			if (menu[0] == null) menu[0] = game.getScreen();
			assertTrue(menu[0] instanceof MainMenu);
			assertSame(menu[0], game.getScreen());
			return ++frames[0] == 10;
		});
	}
	
	@Test
	public void backOnTheMenuEndsTheProgram () throws Exception {
		Process child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
			StartTest.class.getName()).inheritIO().start();
		assertTrue(child.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, child.exitValue());
	}
	
	/** The child of backOnTheMenuEndsTheProgram: a back press on the menu ends it before it can exit with 1. */
	public static void main (String[] arg) {
		run(pressBack, game -> true);
		System.exit(1);
	}
}
