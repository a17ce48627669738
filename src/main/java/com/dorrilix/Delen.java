/*
 * Shows ten whole-number division examples in turn on the batch and font shared through Start,
 * then lists their answers. Each screen touch calls newExamp, which stores the quotient in ar and
 * advances index. At index 11 the answer list replaces the example, and holding back opens a new
 * MainMenu.
 */
package com.dorrilix;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;

public class Delen implements Screen {
	// one Game objects for all screen
	
	
	Start game;
	Texture img;
	int [] ar;
	int index, qus,ex1,ex2;
	
	public Delen (Start game) {
		this.game = game;
		img = new Texture ("kletka.jpeg");	
		ar = new int[11];
		newExamp ();
		
	}
	public void newExamp() {
		ex1 = MathUtils.random(8000, 99999);
		ex2 = MathUtils.random(10,99);
		// Both operands are redrawn until ex2 divides ex1 exactly, so a pair such as 8050 and 35
		// gives a stored quotient of 230 with nothing lost.
		while (ex1%ex2 != 0){   //чтоб нацело делилось
			ex1 = MathUtils.random(8000, 99999);
			ex2 = MathUtils.random(10,99);
		}
		qus = ex1/ex2;
		ar[index]= qus;
		index ++;
		
		
	}

	@Override
	public void dispose() {
		System.out.println("game dispose");
		img.dispose();
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void render(float delta) {
		game.batch.begin();
		if (index<11) {
			game.batch.draw(img, 0, 0);
			game.font.draw(game.batch, "Реши пример:", 200, 440);
			game.font.draw(game.batch, index+")"+ex1+" / "+ex2, 180, 300);
			game.font.draw(game.batch, "Нажми на экран для перехода\nк следующему примеру", 0, 120);	
		}
		
		if (Gdx.input.justTouched() && index < 11) {
			newExamp ();
		}
		
		if (index == 11) {
			game.batch.draw(img, 0, 0);
			game.font.draw(game.batch, "Ответы:", 0, 450);
			int y = 460;
			
			// Draws ar[0] to ar[9] numbered 1 to 10, matching the numbers shown beside the
			// examples, stepping 45 units down from y=460.
			for (int i = 0; i<ar.length-1; i++) {
				game.font.draw(game.batch, (i+1)+")"+ar[i], 300, y);
				y-=45;
			}
		}
		
			
			
			if (Gdx.input.isKeyPressed(Keys.BACK)) {
				game.setScreen(new MainMenu(game));
				dispose ();
			}
		game.batch.end();
		
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void show() {
		
	}

}
