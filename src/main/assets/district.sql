CREATE TABLE district (state TEXT, dist TEXT);
INSERT INTO district (state, dist) VALUES (?, ?);
